package app.wrapper;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import com.bumptech.glide.request.target.Target;

/**
 * Glide 图片加载适配
 * 记录等待中的加载目标
 */
public final class TargetRequestManager extends AsyncDrawableLoader {
    /**
     * Maps each AsyncDrawable to its DrawableTarget. An entry leaves the map once, through a
     * release or the first ready or failed callback.
     */
    public final HashMap pendingTargets = new HashMap<>(2);
    public final TaskWrapper requestContext;

    public TargetRequestManager(TaskWrapper requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final void cancel(AsyncDrawable target) {
        // A target whose result already arrived is no longer in the map, so nothing is cleared for
        // it.
        Target pending = (Target) pendingTargets.remove(target);
        if (pending != null) {
            ((RequestManager) requestContext.target).clear(pending);
        }
    }

    @Override
    public final void load(AsyncDrawable target) {
        DrawableTarget drawableTarget = new DrawableTarget(this, target);
        // Registered before the request starts so that a result delivered right away still finds
        // its entry. A second load for the same target replaces the entry.
        pendingTargets.put(target, drawableTarget);
        TaskWrapper context = requestContext;
        String destination = target.getDestination();
        RequestManager requestManager = (RequestManager) context.target;
        RequestBuilder<Drawable> builder = requestManager.load(destination);
        // Results are delivered on the main thread.
        builder.into(drawableTarget);
    }

    /** No placeholder: the image takes its place once loaded. */
    @Override
    public final Drawable placeholder(AsyncDrawable target) {
        return null;
    }
}
