/*
 * Receives Glide's callbacks for one Markwon AsyncDrawable and hands each drawable to it. A ready
 * or failed result counts only if this callback is the one that removes the AsyncDrawable from
 * TargetRequestManager.pendingTargets, so a result after cancel, or a second result, is dropped.
 * Drawables are shown only while the AsyncDrawable has a callback, and empty bounds are first set
 * to the intrinsic size.
 */
package app.wrapper;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.noties.markwon.image.AsyncDrawable;

/**
 * Glide 加载回调，把加载到的图片交给 AsyncDrawable
 */
public final class DrawableTarget extends CustomTarget<Drawable> {
    public final TargetRequestManager cache;
    public final AsyncDrawable target;

    public DrawableTarget(TargetRequestManager cache, AsyncDrawable target) {
        this.cache = cache;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        // The map entry is removed before the callback check, so a result that arrives while the
        // AsyncDrawable is detached is consumed and lost.
        if (cache.pendingTargets.remove(target) != null && target.getCallback() != null) {
            // For example, a 120 by 80 drawable with empty bounds gets the bounds (0, 0, 120, 80).
            if (drawable.getBounds().isEmpty())
                drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            target.setResult(drawable);
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A null error drawable still removes the entry but shows nothing.
        if (cache.pendingTargets.remove(target) != null) {
            if (errorDrawable != null && target.getCallback() != null) {
                if (errorDrawable.getBounds().isEmpty())
                    errorDrawable.setBounds(new Rect(0, 0, errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight()));
                target.setResult(errorDrawable);
            }
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // The placeholder leaves pendingTargets untouched, so the load still counts as pending.
        if (placeholder != null && target.getCallback() != null) {
            if (placeholder.getBounds().isEmpty())
                placeholder.setBounds(new Rect(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight()));
            target.setResult(placeholder);
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Clearing detaches the shown drawable, drops it and zeroes the AsyncDrawable's bounds, so
        // it draws nothing.
        if (target.getCallback() != null) {
            Drawable result = target.getResult();
            if (result != null) {
                result.setCallback(null);
                target.clearResult();
                target.setBounds(0, 0, 0, 0);
            }
        }
    }
}
