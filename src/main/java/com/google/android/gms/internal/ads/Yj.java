package com.google.android.gms.internal.ads;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app's own view binding of R.layout.blank_fragment (ProfileEditorFragment), under the name and
 * package the fragment uses (R8 gave it this name; it is not Play-services code). k is the app bar,
 * l the toolbar; the profile-name field is required by the fragment but not kept.
 */
public final class Yj {
    public final CoordinatorLayout root;
    public final AppBarLayout k;
    public final MaterialToolbar l;

    public Yj(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.k = appBarLayout;
        this.l = toolbar;
    }
}
