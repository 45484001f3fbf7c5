package com.prisazo.pynpop.truecaller.settings;

import F3.a_2;

import a4.i_2;

import android.os.BaseBundle;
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

import fragments.FragmentHolder;

import app.contacts.ui.ItemClickListener;

import app.profile.query.ProfileDao;

import telecom.TelecomHelper;

public final class SettingsFragment extends FragmentHolder {
   public SettingsBinding binding;

   @Override
   public final void onViewCreated(View view) {
      i_2.f(view, "view");
      // updateLabels needs the binding, so it may only run between onCreateView and onDestroyView.
      this.updateLabels();
      BaseBundle arguments = this.arguments;
      // A missing "category" key counts as "main"; with no arguments at all the value is null, so
      // the non-main branch runs.
      if (i_2.a(arguments != null ? arguments.getString("category", "main") : null, "main")) {
         // Any exception from creating the DAO or the click listener is caught here and does not
         // stop view setup.
         try {
            ProfileDao profileDao = new ProfileDao(this);
            SettingsBinding currentBinding = this.binding;
            i_2.c(currentBinding);
            ((MaterialCardView) currentBinding.overlay).setOnClickListener(new ItemClickListener(this, 10, profileDao));
         } catch (Exception e) {
            // The overlay simply stays without a click action.
         }
      } else {
         SettingsBinding currentBinding = this.binding;
         i_2.c(currentBinding);
         View searchBar = (SearchBar) currentBinding.searchBar;
         i_2.e(searchBar, "settingSearchbar");
         // 8 is View.GONE: for any non-main category the search bar and overlay take no layout
         // space.
         searchBar.setVisibility(8);
         SettingsBinding overlayBinding = this.binding;
         i_2.c(overlayBinding);
         View overlay = (MaterialCardView) overlayBinding.overlay;
         i_2.e(overlay, "settingOverlay");
         overlay.setVisibility(8);
      }
   }

   /**
    * The default-dialer role is read on every call, so calling this again after the role changes
    * refreshes both texts.
    */
   public final void updateLabels() {
      SettingsBinding binding = this.binding;
      i_2.c(binding);
      String value = TelecomHelper.isDefaultDialer(this.requireContext()) ? "Get to understand Assistant" : "Set as default dialer";
      ((TextView) binding.title).setText(value);
      SettingsBinding subtitleBinding = this.binding;
      i_2.c(subtitleBinding);
      String subtitle = TelecomHelper.isDefaultDialer(this.requireContext()) ? "Explore what you can do with the assistant"
            : "Enable it to get smoother and faster experience and features ";
      ((TextView) subtitleBinding.subtitle).setText(subtitle);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      i_2.f(inflater, "inflater");
      View view = inflater.inflate(2131492941, group, false);
      // missingId tracks the lookup in progress. The image, list, app bar and toolbar must exist
      // even though the binding does not keep them.
      int missingId = 2131296841;
      MaterialCardView overlay = (MaterialCardView) a_2.j(view, 2131296841);
      if (overlay != null) {
         missingId = 2131296842;
         if ((ImageView) a_2.j(view, 2131296842) != null) {
            missingId = 2131296843;
            TextView subtitle = (TextView) a_2.j(view, 2131296843);
            if (subtitle != null) {
               missingId = 2131296844;
               TextView title = (TextView) a_2.j(view, 2131296844);
               if (title != null) {
                  missingId = 2131296845;
                  if ((RecyclerView) a_2.j(view, 2131296845) != null) {
                     missingId = 2131296846;
                     SearchBar searchBar = (SearchBar) a_2.j(view, 2131296846);
                     if (searchBar != null) {
                        missingId = 2131296847;
                        if ((AppBarLayout) a_2.j(view, 2131296847) != null) {
                           missingId = 2131296848;
                           if ((MaterialToolbar) a_2.j(view, 2131296848) != null) {
                              CoordinatorLayout root = (CoordinatorLayout) view;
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
      this.called = true;
      // Cleared so the fragment holds no views after they are destroyed; updateLabels has no
      // binding until the next onCreateView.
      this.binding = null;
   }
}
