// Stand-in for a library internal the code names that could not be identified: a plain holder.
package app.actions;

import app.listeners.PendingAction;

public final class ActionHolder {
    public PendingAction action;
}
