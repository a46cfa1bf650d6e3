package app.wrapper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import executor.CallbackExecutors;

import java.util.HashMap;

import loader.DrawableLoader;
import loader.LoadableDrawable;
import request.LoadTarget;

/**
 * Glide 图片加载适配
 * 记录等待中的加载目标
 */
public final class TargetRequestManager extends DrawableLoader {
    /**
     * Maps each LoadableDrawable to its DrawableTarget. An entry leaves the map once, through a
     * release or the first ready or failed callback.
     */
    public final HashMap pendingTargets = new HashMap<>(2);
    public final TaskWrapper requestContext;

    public TargetRequestManager(TaskWrapper requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final void releaseTarget(LoadableDrawable target) {
        // A target whose result already arrived is no longer in the map, so nothing is cleared for
        // it.
        LoadTarget pending = (LoadTarget) pendingTargets.remove(target);
        if (pending != null) {
            ((RequestManager) requestContext.target).clear(pending);
        }
    }

    @Override
    public final void loadTarget(LoadableDrawable target) {
        DrawableTarget drawableTarget = new DrawableTarget(this, target);
        // Registered before the request starts so that a result delivered right away still finds
        // its entry. A second load for the same target replaces the entry.
        pendingTargets.put(target, drawableTarget);
        TaskWrapper context = requestContext;
        String destination = target.destination;
        RequestManager requestManager = (RequestManager) context.target;
        Context appContext = requestManager.context;
        Glide glide = requestManager.glide;
        RequestBuilder builder = new RequestBuilder(glide, requestManager, Drawable.class, appContext);
        builder.model = destination;
        builder.isModelSet = true;
        // Results are delivered through CallbackExecutors.callbackExecutor.
        builder.z(drawableTarget, builder, CallbackExecutors.callbackExecutor);
    }
}
