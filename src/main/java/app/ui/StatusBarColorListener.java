/*
 * Animator listener that acts only when a status bar colour animation finishes. It reads the
 * colour held in an IntRef shared with that animation's update listener and sets whether the
 * status bar uses the light appearance. Its cancel, repeat and start callbacks do nothing.
 */
package app.ui;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Ref.IntRef;

import androidx.core.graphics.ColorUtils;

import android.animation.Animator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarColorListener implements Animator.AnimatorListener {
  public final Activity activity;
  /**
   * This is the same IntRef passed to the animation's update listener, and this class reads it
   * only at the end.
   */
  public final IntRef colorState;
  
  public StatusBarColorListener(Activity activity, IntRef colorState) {
    this.activity = activity;
    this.colorState = colorState;
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator) {
    Window window = this.activity.getWindow();
    View view = this.activity.getWindow().getDecorView();
    // A new controller is built on each end callback from the window and its decor view. For
    // example, a final white has luminance 1.0 and turns the light appearance on, while black has
    // 0.0 and turns it off.
    WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
    // Bright final color: status bar icons switch to the light-bar appearance
    insetsController.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(this.colorState.element) > 0.5D);
  }
  
  @Override
  public final void onAnimationRepeat(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationStart(Animator paramAnimator) {}
}
