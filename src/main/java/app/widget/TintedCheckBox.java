/*
 * Check box that can replace its button tint with a four-state colour list built from theme
 * colours. The list is built lazily and then cached. setUseMaterialThemeColors applies or clears
 * that list, and attaching to a window applies it again when the flag is set but the button has no
 * tint list.
 */
package app.widget;

import theming.ThemeColors;

import tint.ButtonTintHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import widget.BaseCheckBox;

public final class TintedCheckBox extends BaseCheckBox
{
    /**
     * Each row pairs by index with a tint: enabled+checked, enabled+unchecked, disabled+checked,
     * then disabled+unchecked; a negated attribute id means that state must be absent.
     */
    public static final int[][] stateTints = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintedCheckBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Built once from theme attributes, one tint per entry of stateTints
    private ColorStateList getMaterialThemeColorsTintList()
    {
        if (materialTintList == null)
        {
            int[] tints = new int[4];
            // Three colours are resolved from theme attributes against this view.
            int colorOnSurface = ThemeColors.resolveColor(this, 2130968838);
            int colorSurface = ThemeColors.resolveColor(this, 2130968857);
            int colorControlActivated = ThemeColors.resolveColor(this, 2130968880);
            // Only the enabled+checked slot uses the activated colour. The other three pass
            // on-surface and surface to the helper with factor 0.54 or 0.38, so both disabled
            // states get the same value.
            tints[0] = ThemeColors.layer(1.0F, colorControlActivated, colorOnSurface);
            tints[1] = ThemeColors.layer(0.54F, colorOnSurface, colorSurface);
            tints[2] = ThemeColors.layer(0.38F, colorOnSurface, colorSurface);
            tints[3] = ThemeColors.layer(0.38F, colorOnSurface, colorSurface);
            materialTintList = new ColorStateList(stateTints, tints);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The cached list is applied again only when the flag is set and the button currently has
        // no tint list, so a tint set elsewhere is left in place.
        if (useMaterialThemeColors && ButtonTintHelper.getButtonTintList(this) == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean themeColors)
    {
        // Passing false hands null to the helper rather than restoring any tint the button had
        // before.
        useMaterialThemeColors = themeColors;
        if (themeColors)
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        else
            ButtonTintHelper.setButtonTintList(this, null);
    }
}
