/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.teltavik.read.ui.read;

public interface ReadBookCallback {
}
