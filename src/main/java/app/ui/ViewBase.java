/*
 * Abstract base for views. Subclasses must supply state and a handler, while the attach, reset and
 * subtitle hooks default to doing nothing. Compatibility and expansion both hold only for
 * ExpandedView instances.
 */
package app.ui;

import com.google.android.gms.internal.ads.e2_2;

import app.state.State;
import app.view.ExpandedView;
import app.view.Receiver;
import app.view.RootNode;

public abstract class ViewBase {
    public abstract State getState();

    public abstract e2_2 createHandler(Receiver receiver);

    public void onAttach(RootNode root) {}

    public void onReset() {}

    public void setSubtitle(CharSequence subtitle) {}

    /**
     * The state argument is ignored, and the result depends only on the runtime type.
     */
    public boolean isCompatible(State state) {
        return this instanceof ExpandedView;
    }

    public boolean isExpanded() {
        return this instanceof ExpandedView;
    }
}
