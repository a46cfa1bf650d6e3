/*
 * Empty interface that declares no methods or constants.
 */
package com.teltavik.read.ui.widget.dynamic;

public interface SavedStateMarker {
}
