/*
 * Drawable constant state with two kinds fixed by the constructor: kind 0 wraps a FabDrawable and
 * kind 1 a GifDrawable. For kind 0 newDrawable returns the wrapped FabDrawable itself, and for
 * kind 1 it asks the GIF's own constant state for a new drawable.
 */
package app.fab;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Constant state for two drawable kinds. Kind 0 holds a FabDrawable and kind 1 holds a GifDrawable.
 */
public final class FabDrawableState extends Drawable.ConstantState {

    public final int kind;
    public final Object source;

    public FabDrawableState(FabDrawable source) {
        this.kind = 0;
        this.source = source;
    }

    public FabDrawableState(GifDrawable state) {
        this.kind = 1;
        this.source = state;
    }

    @Override
    public int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                // Both kinds report that no configuration changes affect the state.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                // Returns the same instance each time, so every caller shares one FabDrawable.
                return ((FabDrawable) source);
            default:
                return ((GifDrawable) source).getConstantState().newDrawable();
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (this.kind) {
            case 1:
                return ((GifDrawable) source).getConstantState().newDrawable();
            default:
                // For kind 0 the base ConstantState falls back to newDrawable(), giving the same
                // shared FabDrawable.
                return super.newDrawable(res);
        }
    }

}
