/*
 * Provides a floating action button's background and elevation using the platform RippleDrawable
 * and StateListAnimator. setBackgroundTint builds a new shaped drawable, optionally places a
 * four-color border drawable under it, and wraps the result in a RippleDrawable kept as both the
 * ripple and the content background, which setRippleColor later recolors in place. Elevation is
 * read straight from the view and changed by a StateListAnimator whose per-state sets come from
 * createElevationAnimatorSet. getShadowPadding and isUsingCompatPadding test the same conditions.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.ContextColors;

import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapedDrawable;

import support.ShadowDelegate;

import java.util.ArrayList;
import java.util.Objects;

public final class LollipopFabImpl extends FabImpl {

    /**
     * Last StateListAnimator installed on the view here; setupElevationAnimator rebuilds only
     * while the view's current animator is this one, which also holds when both are null.
     */
    public StateListAnimator stateListAnimator;

    public LollipopFabImpl(FloatingActionButton button, ShadowDelegate shadowDelegate) {
        super(button, shadowDelegate);
    }

    @Override
    public final float getElevation() {
        return this.view.getElevation();
    }

    @Override
    public final void getShadowPadding(Rect rect) {
        // When the button's t field is true the base class fills the rect; otherwise padding is
        // only added to grow an undersized button to the minimum touch target.
        if (((FloatingActionButton)this.shadowDelegate.button).t) {
            super.getShadowPadding(rect);
        } else if (this.ensureMinTouchTargetSize && this.view.getSizeDimension() < minTouchTargetSize) {
            // Splits the shortfall evenly with integer division: a minimum of 48 and a size of 41
            // give a difference of 7, so each side gets 3.
            int inset = (minTouchTargetSize - this.view.getSizeDimension()) / 2;
            rect.set(inset, inset, inset, inset);
        } else {
            rect.set(0, 0, 0, 0);
        }

    }

    @Override
    public final void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
        // A fresh shape drawable is built on every call, so tint, tint mode and context setup are
        // applied anew rather than carried over from an earlier call.
        this.shapeDrawable = this.createBorderDrawable();
        this.shapeDrawable.setTintList(tint);
        if (tintMode != null) {
            this.shapeDrawable.setTintMode(tintMode);
        }

        this.shapeDrawable.initWithContext(this.view.getContext());
        Drawable background;
        // A positive width layers a BorderDrawable under the shape, since a LayerDrawable draws
        // its first layer first; zero or negative width clears borderDrawable and uses the shape
        // alone.
        if (borderWidth > 0) {
            Context context = view.getContext();
            BorderDrawable drawable = new BorderDrawable(Objects.requireNonNull(shapeAppearance));
            int[] colors = new int[]{
                    ContextColors.getColor(context, 2131099747),
                    ContextColors.getColor(context, 2131099746),
                    ContextColors.getColor(context, 2131099744),
                    ContextColors.getColor(context, 2131099745)};
            drawable.topOuterColor = colors[0];
            drawable.topInnerColor = colors[1];
            drawable.bottomOuterColor = colors[2];
            drawable.bottomInnerColor = colors[3];
            float width = (float)borderWidth;
            // The stroke is the border width times 1.3333, so a width of 3 gives a stroke of about
            // 4; this step only runs when the width actually changes.
            if (drawable.borderWidth != width) {
                drawable.borderWidth = width;
                drawable.paint.setStrokeWidth(width * 1.3333F);
                drawable.invalidateShader = true;
                drawable.invalidateSelf();
            }
            if (tint != null) {
                // Picks the tint color for the drawable's current state, keeping the previous
                // color when that state has none; a null tint leaves it as it was.
                drawable.currentBorderTintColor = tint.getColorForState(drawable.getState(), drawable.currentBorderTintColor);
            }
            drawable.borderTint = tint;
            // Marks the shader stale again so the new colors are used even when the width did not
            // change.
            drawable.invalidateShader = true;
            drawable.invalidateSelf();
            this.borderDrawable = drawable;

            background = new LayerDrawable(new Drawable[]{this.borderDrawable, this.shapeDrawable});
        } else {
            this.borderDrawable = null;
            background = this.shapeDrawable;
        }

        ColorStateList sanitized = RippleColors.sanitize(rippleColor);
        RippleDrawable ripple = new RippleDrawable(sanitized, background, null);

        // One RippleDrawable fills both fields, which lets setRippleColor recolor it without
        // rebuilding the background.
        this.rippleDrawable = ripple;
        this.contentBackground = ripple;
    }

    @Override
    public final boolean isUsingCompatPadding() {
        return ((FloatingActionButton)this.shadowDelegate.button).t || this.ensureMinTouchTargetSize && this.view.getSizeDimension() < minTouchTargetSize;
    }

    @Override
    public final void onPreDraw() {
    }

    @Override
    public final void onStateChanged() {
        this.updatePadding();
    }

    @Override
    public final void onDrawableStateUpdated(int[] state) {
    }

    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void setRippleColor(ColorStateList color) {
        // After setBackgroundTint the ripple is a RippleDrawable and is recolored in place;
        // otherwise the base class handles the color.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable)this.rippleDrawable).setColor(RippleColors.sanitize(color));
        } else {
            super.setRippleColor(color);
        }

    }

    @Override
    public final void setupElevationAnimator(float elevation, float hoverTranslationZ, float pressedTranslationZ) {
        int version = Build.VERSION.SDK_INT;
        View fabView = this.view;
        // Rebuilds only while the view still holds the animator installed here, so an animator set
        // on the view elsewhere is left alone.
        if (fabView.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator animator = new StateListAnimator();
            AnimatorSet visibilityAnim;
            AnimatorSet motionAnim;
            AnimatorSet hiddenAnim;
            AnimatorSet pressedAnim = this.createElevationAnimatorSet(elevation, pressedTranslationZ);
            // StateListAnimator uses the first state set that matches, so pressed is registered
            // before hover and focus, and the catch-all empty set goes last.
            animator.addState(PRESSED_ENABLED_STATE_SET, pressedAnim);
            motionAnim = this.createElevationAnimatorSet(elevation, hoverTranslationZ);
            animator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, motionAnim);
            hiddenAnim = this.createElevationAnimatorSet(elevation, hoverTranslationZ);
            animator.addState(FOCUSED_ENABLED_STATE_SET, hiddenAnim);
            visibilityAnim = this.createElevationAnimatorSet(elevation, hoverTranslationZ);
            animator.addState(HOVERED_ENABLED_STATE_SET, visibilityAnim);
            AnimatorSet enabledAnim = new AnimatorSet();
            ArrayList animators = new ArrayList();
            animators.add(ObjectAnimator.ofFloat(fabView, "elevation", new float[]{elevation}).setDuration(0L));
            // On SDK 24 and below an extra 100 ms step animates translation Z to its current value
            // before the drop to zero, making this sequence 200 ms instead of 100.
            if (version <= 24) {
                animators.add(ObjectAnimator.ofFloat(fabView, View.TRANSLATION_Z, new float[]{fabView.getTranslationZ()}).setDuration(100L));
            }

            animators.add(ObjectAnimator.ofFloat(fabView, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L));
            enabledAnim.playSequentially((Animator[])animators.toArray(new Animator[0]));
            enabledAnim.setInterpolator(FabImpl.ELEVATION_ANIM_INTERPOLATOR);
            animator.addState(ENABLED_STATE_SET, enabledAnim);
            // The empty set matches any state, so a state not matched above, such as disabled,
            // gets zero elevation and zero translation Z.
            AnimatorSet emptyAnim = this.createElevationAnimatorSet(0.0F, 0.0F);
            animator.addState(EMPTY_STATE_SET, emptyAnim);
            stateListAnimator = animator;
            this.view.setStateListAnimator(animator);
        }

        if (this.isUsingCompatPadding()) {
            this.updatePadding();
        }

    }

    /**
     * Elevation is set at once with zero duration while translation Z animates to its target over
     * 100 ms alongside it.
     */
    public final AnimatorSet createElevationAnimatorSet(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L)).with(
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        set.setInterpolator(FabImpl.ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    public final ShapedDrawable createBorderDrawable() {
        ShapeAppearance appearance = shapeAppearance;
        // getClass throws NullPointerException when shapeAppearance is null, so a missing
        // appearance fails here before the drawable is built.
        appearance.getClass();
        return new FabShapeDrawable(appearance);
    }
}
