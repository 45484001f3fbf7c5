/*
 * Shows a toolbar screen inflated from blank_fragment. onCreateView builds the binding only after
 * confirming that the app bar, toolbar and txtProfileName views exist. onViewCreated then tints
 * the app bar's status-bar foreground with the theme's colorSurface and wires the toolbar
 * navigation click. onDestroyView drops the binding again.
 */
package com.prisazo.pynpop.truecaller.assistant;

import app.clicks.FabClickListener;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.databinding.BlankFragmentBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

public final class ProfileEditorFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it without
     * a check.
     */
    public BlankFragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

    int color = MaterialColors.getColor(binding.appBarLayout, R.attr.colorSurface);

    binding.appBarLayout.setStatusBarForegroundColor(color);


    binding.toolbar.setNavigationOnClickListener(new FabClickListener(this, 8));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.blank_fragment, container, false);

        // i always holds the ID looked up last, so when a lookup fails the exception below names
        // exactly that missing view.
        int i = R.id.appBarLayout;

        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
            if (materialToolbar != null) {
                i = R.id.txtProfileName;
                // The text field is only checked for presence; it is not stored in the binding.
                if (((EditText) ViewBindings.findChildViewById(view, i)) != null) {
                    this.binding = new BlankFragmentBinding((CoordinatorLayout) view, appBarLayout, materialToolbar);
                    return view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
