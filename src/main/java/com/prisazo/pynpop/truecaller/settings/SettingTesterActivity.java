package com.prisazo.pynpop.truecaller.settings;

import Q2.e_2;

import F3.a_2;

import a4.i_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarCallback;

import com.google.android.gms.internal.ads.Yj;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.GraphUtils;
import common.SettingTesterBinding;

import compat.AppCompatBase;
import compat.DecorBar;
import compat.DelegateImpl;
import compat.ToolbarBar;

import app.contactsearch.ClickActionListener;

import java.util.HashSet;

import n0.x_2;
import n0.z_2;

import navui.ActionBarDestinationListener;

import telecom.TelecomHelper;

public final class SettingTesterActivity extends AppCompatBase {
   public static final int DEFAULT_VALUE = 0;
   public Yj appBarConfiguration;
   public SettingTesterBinding binding;

   @Override
   public final boolean onSupportNavigateUp() {
      // Same nav host ID as in onCreate, so Up and the destination listener act on one controller.
      z_2 navController = e_2.k(this, 2131296705);
      Yj configuration = this.appBarConfiguration;
      // appBarConfiguration is only assigned in onCreate, so reaching Up before that ends in a
      // thrown exception instead of a null dereference.
      if (configuration == null) {
         i_2.h("appBarConfiguration");
         throw null;
      }
      navController.h();
      // Navigate up, otherwise fall back to the default handling.
      return (navController.p() ? true : (AppBarCallback) configuration.l != null ? Boolean.FALSE.booleanValue() : false) || super.onSupportNavigateUp();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492896, null, false);
      // missingId always holds the ID about to be looked up, so the exception at the end names the
      // first required view that is absent.
      int missingId = 2131296550;
      FloatingActionButton fab = (FloatingActionButton) a_2.j(view, 2131296550);
      if (fab != null) {
         missingId = 2131296939;
         MaterialToolbar toolbar = (MaterialToolbar) a_2.j(view, 2131296939);
         if (toolbar != null) {
            CoordinatorLayout root;
            this.binding = new SettingTesterBinding(root = (CoordinatorLayout) view, fab, toolbar);
            setContentView(root);
            SettingTesterBinding currentBinding = this.binding;
            if (currentBinding == null) {
               i_2.h("binding");
               throw null;
            }
            // Install the toolbar as the support action bar.
            DelegateImpl delegate = (DelegateImpl) getDelegate();
            // The toolbar is installed only when the delegate's host is an Activity; for any other
            // host the existing bar is left untouched.
            if (delegate.host instanceof Activity) {
               delegate.ensureActionBar();
               TelecomHelper actionBar = delegate.actionBar;
               // A bar supplied by the window decor cannot be replaced by a Toolbar, so the theme
               // must have windowActionBar off.
               if (actionBar instanceof DecorBar) {
                  throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
               }
               // The old bar is released and dropped before the toolbar bar takes its place, so
               // its menu inflater and callback are not carried over.
               delegate.menuInflater = null;
               if (actionBar != null) {
                  actionBar.release();
               }
               delegate.actionBar = null;
               Toolbar supportToolbar = (MaterialToolbar) currentBinding.toolbar;
               if (supportToolbar != null) {
                  Object host;
                  // The title comes from the hosting Activity when there is one, otherwise from
                  // the delegate's stored title.
                  ToolbarBar toolbarBar = new ToolbarBar(supportToolbar, (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                  delegate.actionBar = toolbarBar;
                  delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
                  supportToolbar.setBackInvokedCallbackEnabled(true);
               } else {
                  delegate.windowCallback.actionBarCallback = null;
               }
               // Menus are rebuilt against whichever bar is now installed, or none.
               delegate.invalidateMenu();
            }
            z_2 navController = e_2.k(this, 2131296705);
            x_2 graph = navController.j();
            // Only the graph's start destination is top-level, so every other destination shows an
            // Up arrow.
            HashSet topLevelDestinations = new HashSet<>();
            int graphField = x_2.x;
            topLevelDestinations.add(GraphUtils.findStartDestination(graph).id);
            AppBarCallback fallback = new AppBarCallback();
            // Stored in the field before the listener is added, so onSupportNavigateUp finds it
            // set.
            Yj configuration = this.appBarConfiguration = new Yj(topLevelDestinations, 20, fallback);
            navController.b(new ActionBarDestinationListener(this, configuration));
            SettingTesterBinding fabBinding = this.binding;
            if (fabBinding == null) {
               i_2.h("binding");
               throw null;
            }
            ClickActionListener listener = new ClickActionListener(1);
            ((FloatingActionButton) fabBinding.fab).setOnClickListener(listener);
            return;
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
