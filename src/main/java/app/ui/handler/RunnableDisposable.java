/*
 * Disposing removes the action from the wrapped handler's queue, so a posted Runnable that has not
 * yet run never runs.
 */
package app.ui.handler;

import kotlinx.coroutines.DisposableHandle;

/**
 * 取消定时的处理
 */
public final class RunnableDisposable implements DisposableHandle {
    public final HandlerWrapper view;
    public final Runnable action;

    public RunnableDisposable(HandlerWrapper view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void dispose() {
        this.view.handler.removeCallbacks(this.action);
    }
}
