// Library internals moved unchanged out of SettingTesterActivity; left out of the build. They are
// appcompat's AppCompatDelegateImpl.setSupportActionBar(toolbar) and navigation-ui's
// NavigationUI.navigateUp(navController, configuration) inlined; the activity now calls both.
package com.prisazo.pynpop.truecaller.settings;

import android.app.Activity;
import compat.DecorBar;
import compat.DelegateImpl;
import compat.ToolbarBar;
import telecom.TelecomHelper;

final class SettingTesterActivityLibraryParts {
   static void setSupportActionBar(SettingTesterActivity activity, SettingTesterBinding currentBinding) {
            // Every field used below (host, actionBar, menuInflater, title, windowCallback) lives
            // on DelegateImpl, so the method depends on the delegate being that type.
            DelegateImpl delegate = (DelegateImpl) getDelegate();
            // The toolbar is installed only when the delegate's host is an Activity; for any other
            // host the existing bar is left untouched.
            if (delegate.host instanceof Activity) {
               // ensureActionBar is called before actionBar is read, so the decor check and the
               // release below act on the field as ensureActionBar leaves it.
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
               // The binding's toolbar is what becomes the action bar; when it is null no bar is
               // installed, and the else branch clears the menu callback.
               Toolbar supportToolbar = (MaterialToolbar) currentBinding.toolbar;
               if (supportToolbar != null) {
                  Object host;
                  // The title comes from the hosting Activity when there is one, otherwise from
                  // the delegate's stored title.
                  ToolbarBar toolbarBar = new ToolbarBar(supportToolbar, (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                  delegate.actionBar = toolbarBar;
                  // Pointing the window callback's actionBarCallback at the new bar's menuCallback
                  // routes menu events to the toolbar bar; the else branch sets it to null, so
                  // nothing still points at the bar released above.
                  delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
                  supportToolbar.setBackInvokedCallbackEnabled(true);
               } else {
                  delegate.windowCallback.actionBarCallback = null;
               }
               // Menus are rebuilt against whichever bar is now installed, or none.
               delegate.invalidateMenu();
            }
   }

   /**
    * Navigation-up for the settings tester screen, taking the controller and app bar configuration
    * the activity passes in.
    */
   static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
      navController.h();
      // Because of ||, the activity's onSupportNavigateUp runs only when the left operand
      // evaluates to false.
      return (navController.p() ? true : (AppBarCallback) configuration.l != null ? Boolean.FALSE.booleanValue() : false) || super.onSupportNavigateUp();
   }
}
