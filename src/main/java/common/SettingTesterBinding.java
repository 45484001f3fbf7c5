/*
 * Stores the root, the floating action button and the toolbar passed in by its creator; getRoot
 * returns the same object as the public root field.
 */
package common;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of layout activity_setting_tester (SettingTesterActivity inflates and binds it). */
public final class SettingTesterBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton fab;
    public final MaterialToolbar toolbar;

    public SettingTesterBinding(CoordinatorLayout root, FloatingActionButton fab, MaterialToolbar toolbar) {
        this.root = root;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
