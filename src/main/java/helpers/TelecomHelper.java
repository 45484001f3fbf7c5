/*
 * Wires swipe gestures onto the in-call accept and reject controls. Each setup creates one
 * animator that returns the button to its normal scale and hands it, together with new per-gesture
 * state holders, to a SwipeTouchListener set on the ripple view.
 */
package helpers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import app.calls.SwipeTouchListener;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

/**
 * Swipe gestures of the in-call accept and reject controls (CallStateConsumer, CallStateHandler).
 */
public final class TelecomHelper {
    private TelecomHelper() {
    }

    /**
     * Lets the ripple behind a call button take the swipe: the button grows while the ripple is
     * dragged and springs back to its size when the gesture is only a tap; a swipe reports to
     * listener. (The ripple itself keeps its size, so the drag's distance is measured unscaled.)
     */
    public static void setupSwipeGesture(View ripple, View button, boolean scaleHorizontal, boolean scaleVertical, Function4 listener) {
        // Built once per setup and reused by that ripple's listener on every gesture. It animates
        // both scales back to 1 and sets no duration, so the animator's default duration applies.
        ObjectAnimator returnAnimator = ObjectAnimator.ofPropertyValuesHolder(button,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f));
        // New FloatRef, FloatRef and BooleanRef holders are created for each ripple, so the
        // gesture state of the accept control and of the reject control is never shared.
        ripple.setOnTouchListener(new SwipeTouchListener(ripple, new Ref.FloatRef(), new Ref.FloatRef(),
                new Ref.BooleanRef(), button, returnAnimator, scaleHorizontal, scaleVertical, listener));
    }

    /** Same as {@link #setupSwipeGesture}. */
    public static void setupSwipe(View ripple, View button, boolean scaleHorizontal, boolean scaleVertical, Function4 listener) {
        setupSwipeGesture(ripple, button, scaleHorizontal, scaleVertical, listener);
    }
}
