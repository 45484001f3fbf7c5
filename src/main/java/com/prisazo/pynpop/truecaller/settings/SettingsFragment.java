/*
 * Shows a settings screen whose overlay card either prompts the user to make the app the default
 * dialer or points to the assistant. onCreateView inflates the layout, checks eight required child
 * views and keeps four of them in a binding. onViewCreated then fills the card text and, depending
 * on the category argument, either wires the overlay click or changes the visibility of the search
 * bar and overlay. The binding exists only between onCreateView and onDestroyView, and both
 * methods that read it assert it is non-null.
 */
package com.prisazo.pynpop.truecaller.settings;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SettingsBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.search.SearchBar;
import com.prisazo.pynpop.truecaller.R;

import androidx.fragment.app.Fragment;

import app.contacts.ui.ItemClickListener;

import app.profile.query.ProfileDao;

import telecom.TelecomHelper;

public final class SettingsFragment extends Fragment {
   /**
    * Null outside the view's lifetime; cleared in onDestroyView.
    */
   public SettingsBinding binding;

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Runs first so the card text reflects the current default dialer state before any click
      // action is attached.
      this.updateLabels();
      BaseBundle arguments = this.getArguments();
      // A bundle without the key yields "main" and takes this branch; null arguments give null,
      // which is not equal to "main", so they take the else branch.
      if (Intrinsics.areEqual(arguments != null ? arguments.getString("category", "main") : null, "main")) {
         // Any exception while building the DAO or the listener is swallowed, so the view still
         // appears.
         try {
            ProfileDao profileDao = new ProfileDao(this);
            SettingsBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((MaterialCardView) currentBinding.overlay).setOnClickListener(new ItemClickListener(this, 10, profileDao));
         } catch (Exception e) {
            // The overlay simply stays without a click action.
         }
      } else {
         // Any category other than "main" changes the visibility of both the search bar and the
         // overlay, and attaches no click action.
         SettingsBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         View searchBar = (SearchBar) currentBinding.searchBar;
         Intrinsics.checkNotNullExpressionValue(searchBar, "settingSearchbar");
         searchBar.setVisibility(8);
         SettingsBinding overlayBinding = this.binding;
         Intrinsics.checkNotNull(overlayBinding);
         View overlay = (MaterialCardView) overlayBinding.overlay;
         Intrinsics.checkNotNullExpressionValue(overlay, "settingOverlay");
         overlay.setVisibility(8);
      }
   }

   /**
    * Calls isDefaultDialer once per label, so each label reflects the state at that moment; needs
    * the binding, so call it only while the view exists. For example, when the app is the default
    * dialer the title asks the user to get to know the assistant.
    */
   public final void updateLabels() {
      SettingsBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      String value = TelecomHelper.isDefaultDialer(this.requireContext()) ? "Get to understand Assistant" : "Set as default dialer";
      ((TextView) binding.title).setText(value);
      SettingsBinding subtitleBinding = this.binding;
      Intrinsics.checkNotNull(subtitleBinding);
      String subtitle = TelecomHelper.isDefaultDialer(this.requireContext()) ? "Explore what you can do with the assistant"
            : "Enable it to get smoother and faster experience and features ";
      ((TextView) subtitleBinding.subtitle).setText(subtitle);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated against the container for layout parameters but not attached, since the fragment
      // attaches the returned view itself.
      View view = inflater.inflate(2131492941, group, false);
      // Holds the id to report if the next lookup fails; it is advanced after each view is found,
      // so the throw below names the first missing view.
      int missingId = 2131296841;
      MaterialCardView overlay = ViewBindings.findChildViewById(view, R.id.setting_overlay);
      if (overlay != null) {
         missingId = 2131296842;
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.setting_overlay_icon) != null) {
            missingId = 2131296843;
            TextView subtitle = ViewBindings.findChildViewById(view, R.id.setting_overlay_subtitle);
            if (subtitle != null) {
               missingId = 2131296844;
               TextView title = ViewBindings.findChildViewById(view, R.id.setting_overlay_title);
               if (title != null) {
                  missingId = 2131296845;
                  // The icon, list, app bar and toolbar are only checked for presence; they are
                  // not kept in the binding.
                  if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.setting_list) != null) {
                     missingId = 2131296846;
                     SearchBar searchBar = ViewBindings.findChildViewById(view, R.id.setting_searchbar);
                     if (searchBar != null) {
                        missingId = 2131296847;
                        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.setting_appbar) != null) {
                           missingId = 2131296848;
                           if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.setting_toolbar) != null) {
                              CoordinatorLayout root = (CoordinatorLayout) view;
                              // Only the four views that onViewCreated and updateLabels use are
                              // stored.
                              SettingsBinding settingsBinding = new SettingsBinding(0);
                              settingsBinding.overlay = overlay;
                              settingsBinding.subtitle = subtitle;
                              settingsBinding.title = title;
                              settingsBinding.searchBar = searchBar;
                              this.binding = settingsBinding;
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the view references so the destroyed view is not retained; later reads of the
      // binding fail their non-null checks.
      this.binding = null;
   }
}
