/*
 * Applies each frame of a colour animation to its target and records the last colour in a shared
 * IntRef. kind selects how target is used: 2 means an Activity whose status bar is tinted; any
 * other value means a View whose background is set.
 */
package insets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Update listener of the colour animations in ThemeUtilsKt. Stores each animated colour in
 * state.element (StatusBarColorListener reads it when the animation ends) and applies it to the
 * target: kind 2 the activity's status bar, kind 3 the view's background.
 */
public final class AnimationColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final IntRef state;
    public final int kind;
    public final Object target;

    public AnimationColorUpdater(IntRef state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be an Integer, as from ValueAnimator.ofArgb; any other value
        // type ends in a ClassCastException.
        int color = (Integer) animator.getAnimatedValue();
        // Stored before the colour is applied, so when the animation ends state.element holds the
        // colour of the last frame that ran.
        this.state.element = color;
        // Any kind other than 2 casts target to View, so the kind and the target's type must match
        // or the cast fails.
        if (this.kind == 2) {
            ((Activity) this.target).getWindow().setStatusBarColor(color);
        } else {
            ((View) this.target).setBackgroundColor(color);
        }
    }
}
