package com.prisazo.pynpop.truecaller.assistant;

import listeners.FabClickListener;

import theme.ColorResolver;

import runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prisazo.pynpop.truecaller.R;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import util.ViewLookup;

import fragment.FragmentHolder;

public final class ProfileEditorFragment extends FragmentHolder {

    public Yj binding;

    @Override
    public final void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "view");

    // binding is set only in onCreateView and cleared in onDestroyView, so this must run between
    // the two. The colour comes from the theme attribute resolved against the app bar.
    int color = ColorResolver.resolveColor((AppBarLayout) binding.k, 2130968880);

    ((AppBarLayout) binding.k).setStatusBarForegroundColor(color);


    ((MaterialToolbar) binding.l).setNavigationOnClickListener(new FabClickListener(this, 8));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.blank_fragment, container, false);

        int i = R.id.appBarLayout;

        AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(view, i);
            if (materialToolbar != null) {
                i = R.id.txtProfileName;
                // txtProfileName is required to exist, but it is not kept in the binding. A layout
                // without it still fails here.
                if (((EditText) ViewLookup.findChildViewById(view, i)) != null) {
                    this.binding = new Yj((CoordinatorLayout) view, appBarLayout, materialToolbar);
                    return view;
                }
            }
        }
        // i holds the id of the first view that was not found, so the message names that view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Any code that reads binding after this point gets null.
        this.binding = null;
    }
}
