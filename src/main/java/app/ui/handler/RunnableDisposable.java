package app.ui.handler;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.q1;

/**
 * 取消定时的处理
 */
public final class RunnableDisposable implements DisposableHandle {
    public final HandlerWrapper view;
    public final q1 action;

    public RunnableDisposable(HandlerWrapper view, q1 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void dispose() {
        // Removes only posts of this action that are still queued on the handler. An action that
        // already ran is unaffected, and repeat calls do nothing.
        this.view.handler.removeCallbacks(this.action);
    }
}
