/*
 * Drawable constant state for AnimatedVector. The copy constructor clones the source's
 * VectorCompat through that vector's own constant state and copies b. newDrawable wraps a further
 * copy of this state in a new AnimatedVector.
 */
package vectors;

import android.graphics.drawable.Drawable;

public final class AnimatedVectorState extends Drawable.ConstantState {
    public VectorCompat vector;
    public boolean b;

    /**
     * Requires other.vector to be non-null, since its state is read here.
     */
    public AnimatedVectorState(AnimatedVectorState other) {
        this.vector = (VectorCompat) other.vector.constantState.newDrawable();
        this.b = other.b;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would make the drawable reload.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Copying first gives each drawable its own vector instance.
        return new AnimatedVector(new AnimatedVectorState(this));
    }

    /**
     * Leaves vector null, so a state built this way must be given a vector before it is copied.
     */
    public AnimatedVectorState() {
    }
}
