package app.fab;

import android.graphics.drawable.Drawable;

/**
 * A drawable that every copy shares: its constant state hands back this same instance.
 */
public abstract class FabDrawable extends Drawable {

    @Override
    public ConstantState getConstantState() {
        // Each call makes a fresh state object around this drawable.
        return new FabDrawableState(this);
    }
}
