/*
 * Hosts a navigation graph under a toolbar with a floating action button. onCreate inflates the
 * layout, checks that its two required child views exist, installs the toolbar as the action bar
 * and builds an AppBarConfiguration whose only top-level destination is the graph's start
 * destination. onSupportNavigateUp later reuses that stored configuration, so it depends on
 * onCreate having completed.
 */
package com.prisazo.pynpop.truecaller.settings;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prisazo.pynpop.truecaller.R;

import common.SettingTesterBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.contactsearch.ClickActionListener;

import java.util.HashSet;




public final class SettingTesterActivity extends AppCompatActivity {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Set once in onCreate; onSupportNavigateUp throws if it reads this before then.
    */
   public AppBarConfiguration appBarConfiguration;
   public SettingTesterBinding binding;

   @Override
   public final boolean onSupportNavigateUp() {
      // Looked up by id on each call rather than cached; the host fragment must be in the content
      // view set in onCreate.
      NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_setting_tester);
      AppBarConfiguration configuration = this.appBarConfiguration;
      // Kotlin lateinit-style guard: throws instead of passing null to navigateUp.
      if (configuration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
         throw null;
      }
      // Navigate up, otherwise fall back to the default handling.
      return NavigationUI.navigateUp(navController, configuration) || super.onSupportNavigateUp();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflated without a parent; the root is cast to CoordinatorLayout below, so the layout's
      // root must have that type.
      View view = getLayoutInflater().inflate(2131492896, null, false);
      // Holds the id to report if the next lookup fails; each successful lookup advances it, so a
      // null fab reports this first id and a null toolbar reports the second.
      int missingId = 2131296550;
      FloatingActionButton fab = ViewBindings.findChildViewById(view, R.id.fab);
      if (fab != null) {
         missingId = 2131296939;
         MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
         if (toolbar != null) {
            CoordinatorLayout root;
            this.binding = new SettingTesterBinding(root = (CoordinatorLayout) view, fab, toolbar);
            // Must come before findNavController, which searches this activity's views for the
            // host fragment.
            setContentView(root);
            SettingTesterBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Install the toolbar as the support action bar.
            Toolbar supportToolbar = (MaterialToolbar) currentBinding.toolbar;
            // Must precede setupActionBarWithNavController, which updates the title and Up button
            // of the action bar set here.
            setSupportActionBar(supportToolbar);
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_setting_tester);
            NavGraph graph = navController.getGraph();
            HashSet topLevelDestinations = new HashSet<>();
            // Only the start destination counts as top level, so it alone shows no Up arrow.
            topLevelDestinations.add(NavGraph.Companion.findStartDestination(graph).getId());
            // When navigateUp cannot go up, this fallback returns false, letting
            // onSupportNavigateUp fall through to the superclass.
            AppBarConfiguration.OnNavigateUpListener fallback = () -> false;
            AppBarConfiguration configuration = this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallback).build();
            NavigationUI.setupActionBarWithNavController(this, navController, configuration);
            SettingTesterBinding fabBinding = this.binding;
            if (fabBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ClickActionListener listener = new ClickActionListener(1);
            ((FloatingActionButton) fabBinding.fab).setOnClickListener(listener);
            return;
         }
      }
      // Reached only when the fab or toolbar is missing; getResourceName turns the stored id into
      // a readable name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
