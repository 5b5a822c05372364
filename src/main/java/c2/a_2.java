package c2;

import android.graphics.drawable.Drawable;

import e2.g_2;

/**
 * Shared drawable state; newDrawable copies it so each drawable gets its own inner drawable.
 */
public final class a_2 extends Drawable.ConstantState {
    public g_2 a;
    public boolean b;

    /**
     * Requires other.a to be non-null, since its state is read here.
     */
    public a_2(a_2 other) {
        this.a = (g_2) other.a.m.newDrawable();
        this.b = other.b;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new b_2(new a_2(this));
    }

    public a_2() {
    }
}
