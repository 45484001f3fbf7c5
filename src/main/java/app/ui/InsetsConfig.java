/*
 * Holds a view's base spacing and per-side flags, and on every insets pass recomputes the four
 * values from those fixed bases rather than from the view's current ones, so repeated passes never
 * add the bars twice. It returns the insets unconsumed.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener of ThemeUtilsKt.applyInsetsPadding / applyInsetsMargins. Sets the
 * view's padding (mode 0) or margins (mode 1) to the initial values plus the system-bar insets
 * of each flagged side.
 */
public final class InsetsConfig implements OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * Any value other than 0 takes the margin branch.
     */
    public final int mode;
    public final boolean addLeft;
    public final boolean addTop;
    public final boolean addRight;
    public final boolean addBottom;

    public InsetsConfig(int left, int top, int right, int bottom, int mode, boolean addLeft, boolean addTop, boolean addRight, boolean addBottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.mode = mode;
        this.addLeft = addLeft;
        this.addTop = addTop;
        this.addRight = addRight;
        this.addBottom = addBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Example: left 16, addLeft true and a bar inset of 24 give 40; with addLeft false it
        // stays 16.
        int l = this.left + (this.addLeft ? bars.left : 0);
        int t = this.top + (this.addTop ? bars.top : 0);
        int r = this.right + (this.addRight ? bars.right : 0);
        int b = this.bottom + (this.addBottom ? bars.bottom : 0);
        if (this.mode == 0) {
            view.setPadding(l, t, r, b);
        } else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(l, t, r, b);
            // Setting the params again makes the view request a layout with the new margins.
            view.setLayoutParams(params);
        }
        return windowInsets;
    }
}
