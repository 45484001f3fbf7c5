/*
 * Contains two groups of helpers that share ContactManager's six slots. The no-argument
 * constructor stores int arrays of drawable ids there, and resolveTint maps a drawable id to a
 * tint list. It tests exact ids first and then those arrays, building state lists through
 * createColorStateList or theme attributes. createProgressDrawable rasterizes two sources into a
 * three-layer drawable, and tintDrawable applies a color filter. The (Context, String) constructor
 * fills the same slots with a context, a string, a TreeMap and a package-version label.
 */
package app.dialer.contact;

// Library internals that R8 merged into ContactManager, moved here unchanged: the appcompat
// AppCompatDrawableManager tint hooks (the no-argument constructor and the statics) and the ads
// CSI reporter (the (Context, String) constructor). No job uses them; this file stays outside the
// build (build/left-out.txt). They fill ContactManager's six slots (appContext, backgroundScope,
// mainScope, contactCache, observers, mimeTypes) with their own values. The app's roles stay in
// ContactManager.

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.bumptech.glide.d_2;

import java.util.TreeMap;

import widget.DrawableTinting;
import widget.ResourceManager;
import widget.ThemeColors;

import colors.ColorBlender;
import logging.Logger;
import packages.PackageManagerWrappers;

final class ContactManagerLibraryParts {

    /**
     * Fills the slots with arrays of drawable ids. resolveTint reads backgroundScope, observers
     * and mimeTypes as int[], so it works only on an instance built here.
     */
    public ContactManager() {
        int[] filterIds = {2131230837, 2131230835, 2131230761};
        this.appContext = filterIds;
        int[] normalTintIds = {2131230785, 2131230820, 2131230792, 2131230787, 2131230788, 2131230791, 2131230790};
        this.backgroundScope = normalTintIds;
        int[] multiplyIds = {2131230834, 2131230836, 2131230778, 2131230830, 2131230831, 2131230832, 2131230833};
        this.mainScope = multiplyIds;
        int[] activatedIds = {2131230810, 2131230776, 2131230809};
        this.contactCache = activatedIds;
        int[] stateListIds = {2131230828, 2131230838};
        this.observers = stateListIds;
        int[] checkableIds = {2131230764, 2131230770, 2131230765, 2131230771};
        this.mimeTypes = checkableIds;
    }

    /**
     * ColorStateList takes the first state set that matches. Disabled must therefore come first
     * and the empty set last as the fallback. Pressed and focused both get the highlight
     * composited over baseColor.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        // Index i of colors belongs to index i of states. The arrays are filled out of order but
        // end aligned as disabled, pressed, focused, default.
        int[] colors = new int[4];
        int highlightColor = ThemeColors.getThemeAttrColor(context, 2130968839);
        // The disabled color ignores baseColor and comes from a theme attribute through
        // getDisabledThemeAttrColor.
        colors[0] = ThemeColors.getDisabledThemeAttrColor(context, 2130968836);
        int[][] states = new int[4][];
        states[0] = ThemeColors.DISABLED_STATE_SET;
        states[1] = ThemeColors.PRESSED_STATE_SET;
        int pressedColor = ColorBlender.compositeColors(highlightColor, baseColor);
        states[2] = ThemeColors.FOCUSED_STATE_SET;
        // Both calls take the same inputs, so pressed and focused always show one color.
        int focusedColor = ColorBlender.compositeColors(highlightColor, baseColor);
        states[3] = ThemeColors.EMPTY_STATE_SET;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer progress drawable with the background, secondaryProgress and progress
     * ids. A source that is already a BitmapDrawable of exactly size×size is reused. Any other
     * source is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createProgressDrawable(ResourceManager resourceManager, Context context, int dimenRes) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable tiledDrawable;
        // getDimensionPixelSize rounds to whole pixels, giving at least 1 for a positive
        // dimension; the value serves as both width and height.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable backgroundSource = resourceManager.getDrawable(context, 2131230824);
        Drawable secondarySource = resourceManager.getDrawable(context, 2131230825);
        // With a size of 24, a 24×24 BitmapDrawable is reused, while a vector drawable or a 48×48
        // bitmap is drawn into a new 24×24 bitmap.
        if ((backgroundSource instanceof BitmapDrawable) && backgroundSource.getIntrinsicWidth() == dimensionPixelSize && backgroundSource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) backgroundSource;
            // A separate wrapper shares the bitmap, so the repeat tile mode set below applies only
            // to the progress layer.
            tiledDrawable = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds changes the source drawable's own bounds, which stay set after this method
            // returns.
            backgroundSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            backgroundSource.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            // Both layers wrap one rasterized bitmap; only tiledDrawable gets the tile mode.
            tiledDrawable = new BitmapDrawable(bitmap);
        }
        // REPEAT along x lets the progress layer tile the square bitmap across the bar's width
        // instead of stretching one copy.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable2;
        // The secondary layer gets no tile mode, so it is scaled to its bounds rather than
        // repeated.
        if ((secondarySource instanceof BitmapDrawable) && secondarySource.getIntrinsicWidth() == dimensionPixelSize && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable2 = (BitmapDrawable) secondarySource;
        } else {
            Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(canvas2);
            bitmapDrawable2 = new BitmapDrawable(bitmap2);
        }
        // Array order is draw order: background at the bottom, then secondary progress, then the
        // tiled progress on top. The ids let a ProgressBar find each layer.
        Drawable[] drawableArr = {bitmapDrawable, bitmapDrawable2, tiledDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate() returns the drawable that is actually changed, and for most drawable types that is
     * the same instance the caller holds.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        // mutate() keeps the color filter off other drawables that share this one's constant
        // state.
        drawable.mutate().setColorFilter(DrawableTinting.getPorterDuffColorFilter(color, DrawableTinting.DEFAULT_MODE));
    }

    /**
     * Exact ids are tested before the membership arrays, and the first match wins. Returns null
     * when the id is in none of them.
     */
    public ColorStateList resolveTint(Context context, int resId) {
        if (resId == 2131230781) {
            return d_2.l(context, 2131099669);
        }
        if (resId == 2131230827) {
            return d_2.l(context, 2131099672);
        }
        if (resId == 2131230826) {
            // Three entries in priority order: disabled, then checked, then the empty set as the
            // default.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList baseColors = ThemeColors.getThemeAttrColorStateList(context, 2130968890);
            // Without a stateful list from the theme, each color comes from a single theme
            // attribute. Otherwise disabled and default are taken from that list. Checked always
            // uses the other attribute.
            if (baseColors == null || !baseColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                // Here the disabled and default colors come from one attribute, with the disabled
                // one passed through getDisabledThemeAttrColor.
                colors[0] = ThemeColors.getDisabledThemeAttrColor(context, 2130968890);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, 2130968838);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeColors.getThemeAttrColor(context, 2130968890);
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                // getColorForState returns the 0 passed only when no entry of the theme list
                // matches the disabled state set.
                colors[0] = baseColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.getThemeAttrColor(context, 2130968838);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = baseColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (resId == 2131230769) {
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, 2130968836));
        }
        if (resId == 2131230763) {
            // A base of 0 leaves the default state fully transparent; pressed and focused show
            // only the highlight.
            return createColorStateList(context, 0);
        }
        if (resId == 2131230768) {
            return createColorStateList(context, ThemeColors.getThemeAttrColor(context, 2130968834));
        }
        // Both ids share one color list.
        if (resId == 2131230822 || resId == 2131230823) {
            return d_2.l(context, 2131099671);
        }
        // resId 2131230792 is in backgroundScope and gets the theme attribute's list, while
        // 2131230770 falls through to the mimeTypes check.
        if (contains((int[]) this.backgroundScope, resId)) {
            return ThemeColors.getThemeAttrColorStateList(context, 2130968840);
        }
        if (contains((int[]) this.observers, resId)) {
            return d_2.l(context, 2131099668);
        }
        if (contains((int[]) this.mimeTypes, resId)) {
            return d_2.l(context, 2131099667);
        }
        // Tested after the arrays; none of them holds this id, so its later position does not
        // change its result.
        if (resId == 2131230819) {
            return d_2.l(context, 2131099670);
        }
        return null;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public static boolean contains(int[] values, int value) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reporting constructor. mimeTypes ends up as "<package>-<versionName>", e.g. "pkg-1.2", or as
     * "<package>-missing" when the package lookup fails. mainScope is a TreeMap, so its keys stay
     * sorted.
     */
    public ContactManager(Context context, String str) {
        // The application context is stored rather than the one passed, so the object keeps no
        // activity alive.
        this.appContext = context.getApplicationContext();
        this.backgroundScope = str;
        this.mainScope = new TreeMap();
        String packageName = context.getPackageName();
        try {
            // getPackageInfo with flags 0 serves only for versionName. A null versionName yields
            // "pkg-null", since Java concatenation prints null as text.
            packageName = packageName + "-" + PackageManagerWrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("Unable to get package version name for reporting", e);
            // packageName still holds the bare name here, because the throw stopped the assignment
            // above before it completed.
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.mimeTypes = packageName;
    }
}
