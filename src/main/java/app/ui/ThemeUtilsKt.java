/*
 * Static UI helpers for colour and layout. A fixed list of seven colour themes is indexed by a
 * name's hash and applied to an icon and a label. Two ARGB animations change a view background or
 * the activity status bar, each sharing its start colour with listeners through an IntRef.
 * Window-inset listeners are seeded with a view's current margins or padding, and a formatter
 * prints dates as Today, Yesterday or a DateUtils date.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import insets.AnimationColorUpdater;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import app.contacts.CallUiUtils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ThemeUtilsKt {

  /**
   * These seven themes have a fixed order, and themeFor indexes into it, so reordering or adding
   * entries changes which theme every name gets.
   */
  public static final ArrayList colorThemes;

  static {
    ColorTheme[] themes = new ColorTheme[7];
    ColorTheme theme = new ColorTheme();
    theme.tint = "#E6896B";
    theme.text = "#BC3003";
    themes[0] = theme;
    theme = new ColorTheme();
    theme.tint = "#539C1E";
    theme.text = "#234E04";
    themes[1] = theme;
    theme = new ColorTheme();
    theme.tint = "#CBC7C3";
    theme.text = "#575655";
    themes[2] = theme;
    theme = new ColorTheme();
    theme.tint = "#CDC1AF";
    theme.text = "#796A55";
    themes[3] = theme;
    theme = new ColorTheme();
    theme.tint = "#A7A199";
    theme.text = "#242118";
    themes[4] = theme;
    theme = new ColorTheme();
    theme.tint = "#CBBDBC";
    theme.text = "#562B3B";
    themes[5] = theme;
    theme = new ColorTheme();
    theme.tint = "#CEB184";
    theme.text = "#49443F";
    themes[6] = theme;
    colorThemes = CollectionsKt.arrayListOf(themes);
  }

  /**
   * Animates from the view's getSolidColor() to colour i with per-channel ARGB interpolation. The
   * start colour sits in an IntRef handed, with the constant 3 and the view, to the update
   * listener.
   */
  public static void animateBackgroundColor(View view, int i) {
    IntRef colorState = new IntRef();
    colorState.element = view.getSolidColor();
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    // ofObject takes boxed values, which the evaluator blends between start and target.
    Object[] object = { colorState.element, i };
    ValueAnimator valueAnimator = ValueAnimator.ofObject(argbEvaluator, object);
    valueAnimator.addUpdateListener(new AnimationColorUpdater(colorState, 3, view));
    valueAnimator.start();
  }

  /**
   * Works like animateBackgroundColor but starts from the window's current status bar colour, and
   * passes the constant 2 and the activity to the update listener.
   */
  public static final void animateStatusBarColor(Activity activity, Integer i) {
    IntRef colorState = new IntRef();
    colorState.element = activity.getWindow().getStatusBarColor();
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    Object[] object = { colorState.element, i };
    ValueAnimator valueAnimator = ValueAnimator.ofObject(argbEvaluator, object);
    valueAnimator.addUpdateListener(new AnimationColorUpdater(colorState, 2, activity));
    valueAnimator.start();
    // The listener is registered after start(), so it sees no start notification, which it ignores
    // anyway; only its end callback does work.
    valueAnimator.addListener(new StatusBarColorListener(activity, colorState));
  }

  /**
   * Installs an InsetsConfig listener seeded with the view's current left, top, right and bottom
   * margins, or 0 for each when the layout params carry no margins.
   */
  public static void applyInsetsMargins(View view, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
    // Bits 0x2 and 0x8 of the mask reset the two flags to their default, false
    if ((paramInt & 0x2) != 0) {
      paramBoolean1 = false;
    }
    if ((paramInt & 0x8) != 0) {
      paramBoolean2 = false;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Layout params are read again for each side, and a view without MarginLayoutParams yields 0
    // for that side.
    ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
    Integer left = marginParams != null ? marginParams.leftMargin : 0;
    layoutParams = view.getLayoutParams();
    marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
    Integer top = marginParams != null ? marginParams.topMargin : 0;
    layoutParams = view.getLayoutParams();
    marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
    Integer right = marginParams != null ? marginParams.rightMargin : 0;
    layoutParams = view.getLayoutParams();
    marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
    Integer bottom = marginParams != null ? marginParams.bottomMargin : 0;
    List list = CollectionsKt.listOf(new Integer[] { left, top, right, bottom });
    int i = ((Number)list.get(0)).intValue();
    int j = ((Number)list.get(1)).intValue();
    int k = ((Number)list.get(2)).intValue();
    int m = ((Number)list.get(3)).intValue();
    // Arguments go in the order left, top, right, bottom, then 1, false, the first flag, false and
    // the second flag; applyInsetsPadding puts 0 in the fifth slot instead.
    InsetsConfig insetsConfig = new InsetsConfig(i, j, k, m, 1, false, paramBoolean1, false, paramBoolean2);
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsConfig);
  }

  public static void applyInsetsPadding(View view) {
    // Captures the padding as it is when called, in left, top, right, bottom order.
    List<Integer> list = CollectionsKt.listOf(new Integer[] { view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() });
    // Uses the same argument layout as applyInsetsMargins, but with 0 in the fifth slot and both
    // flag slots set to true.
    InsetsConfig insetsConfig = new InsetsConfig(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue(), ((Number)list.get(2)).intValue(), ((Number)list.get(3)).intValue(), 0, false, true, false, true);
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsConfig);
  }

  /**
   * The theme comes from themeFor, so a given name always gets the same colours, and
   * Color.parseColor turns its hex strings into ints.
   */
  public static final void applyColorTheme(ImageView imageView, TextView textView, String themeName) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Intrinsics.checkNotNullParameter(textView, "textView");
    ColorTheme colorTheme = themeFor(themeName);
    imageView.setColorFilter(Color.parseColor(colorTheme.tint));
    textView.setTextColor(Color.parseColor(colorTheme.text));
  }

  public static final String formatRelativeDate(long dateInMillis, Context context) {
    if (DateUtils.isToday(dateInMillis)) {
      return "Today";
    } else {
      // Adding one day of 86,400,000 ms to a timestamp from yesterday lands on today; for example,
      // yesterday 23:00 plus 24 h is today 23:00.
      if (DateUtils.isToday(dateInMillis + 86400000L)) {
        return "Yesterday";
      }
      // Any older or future date falls through to DateUtils with the given flag set, and the
      // result is returned as a plain String.
      return DateUtils.formatDateTime(context, dateInMillis, 524304).toString();
    }
  }

  public static final ColorTheme themeFor(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    // The remainder of a negative hashCode is negative, so abs keeps the index in 0..6. For
    // example, a hash of -10 gives -10 % 7 = -3, which becomes index 3.
    int colorThemeIndex = Math.abs(name.hashCode() % colorThemes.size());
    return (ColorTheme) colorThemes.get(colorThemeIndex);
  }
}
