package app.ui;

import insets.InsetsControllerApi30;
import insets.LightBarApi26;
import insets.LightBarLegacy;

import util.ColorState;

import app.bridge.DelegateHolder;

import colors.LuminanceUtils;

import bars.NavHelper;

import android.animation.Animator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * When the color animation ends, sets the status bar icon appearance from colorState's value. The
 * other callbacks do nothing.
 */
public final class StatusBarColorListener implements Animator.AnimatorListener {
  public final Activity activity;
  public final ColorState colorState;
  
  public StatusBarColorListener(Activity activity, ColorState colorState) {
    this.activity = activity;
    this.colorState = colorState;
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator) {
    Window window = this.activity.getWindow();
    View view = this.activity.getWindow().getDecorView();
    DelegateHolder delegateHolder = new DelegateHolder(view);
    int i = Build.VERSION.SDK_INT;
    NavHelper navHelper;
      // The helper is chosen by API level: 30 and up, 26 to 29, or below 26.
      if (i >= 30) {
        InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30(window.getInsetsController(), delegateHolder);
        navHelper = insetsControllerApi30;
        insetsControllerApi30.window = window;
      } else if (i >= 26) {
        navHelper = new LightBarApi26 (window, delegateHolder);
      } else {
        navHelper = new LightBarLegacy (window, delegateHolder);
      }
    // Bright final color: status bar icons switch to the light-bar appearance
    navHelper.setLightStatusBars(LuminanceUtils.luminance(this.colorState.value) > 0.5D);
  }
  
  @Override
  public final void onAnimationRepeat(Animator paramAnimator) {}
  
  @Override
  public final void onAnimationStart(Animator paramAnimator) {}
}
