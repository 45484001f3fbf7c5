/*
 * Holds the root coordinator layout, the app bar and the toolbar of the profile-editor screen. It
 * performs no inflation or view lookup; whatever views the caller passes are stored as given.
 */
package com.prisazo.pynpop.truecaller.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app's own view binding of R.layout.blank_fragment (ProfileEditorFragment); the profile-name
 * field is required by the fragment but not kept.
 */
public final class BlankFragmentBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    public BlankFragmentBinding(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
}
