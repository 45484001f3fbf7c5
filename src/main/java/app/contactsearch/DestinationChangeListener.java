/*
 * Reacts to each navigation destination change in MainActivity. The showAppBar flag in the
 * destination's argument bundle decides whether the app bar, dial button and banner are shown. The
 * destination id picks the search bar menu, and the destination label sets the value passed to
 * setNavViewVisible. Every binding read goes through a null check, so a change delivered before
 * the activity's binding is assigned throws instead of being ignored.
 */
package app.contactsearch;

import android.os.Bundle;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityMainBinding;

import com.prisazo.pynpop.truecaller.MainActivity;
import com.prisazo.pynpop.truecaller.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.search.SearchBar;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

/* Shows or hides the app bar, dial button and banner and swaps the search bar menu when the destination changes. */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    /**
     * Owner whose binding and setNavViewVisible are used on every change.
     */
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        boolean showAppBar;
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // A destination reached with no arguments, or without the showAppBar key, hides all three
        // views.
        if (bundle != null) {
            showAppBar = bundle.getBoolean("showAppBar", false);
        } else {
            showAppBar = false;
        }
        MainActivity mainActivity = this.activity;
        ActivityMainBinding activityMainBinding = mainActivity.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppBarLayout appBarLayout = (AppBarLayout) activityMainBinding.appbar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
        boolean bannerVisible = true;
        // setVisibility receives View.GONE (8) or View.VISIBLE (0). GONE also removes the view
        // from layout, so the space it used is released.
        boolean hideBars = !showAppBar;
        appBarLayout.setVisibility(hideBars ? 8 : 0);
        ActivityMainBinding activityMainBinding2 = mainActivity.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) activityMainBinding2.dialFab;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "dialFab");
        floatingActionButton.setVisibility(hideBars ? 8 : 0);
        ActivityMainBinding activityMainBinding3 = mainActivity.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) activityMainBinding3.bannerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bannerLayout");
        // bannerVisible ends up equal to showAppBar, so the banner follows the same rule as the
        // app bar and dial button.
        if (!showAppBar) {
            bannerVisible = false;
        }
        linearLayout.setVisibility(bannerVisible ? 0 : 8);
        int destinationId = destination.getId();
        // Two destinations get their own search bar menu
        if (destinationId == 2131296722) {
            // The menu is cleared before inflating because inflateMenu adds items to the existing
            // menu. Without the clear, switching between the two destinations would stack both
            // menus.
            ActivityMainBinding activityMainBinding4 = mainActivity.binding;
            if (activityMainBinding4 != null) {
                ((SearchBar) activityMainBinding4.searchBar).getMenu().clear();
                ActivityMainBinding activityMainBinding5 = mainActivity.binding;
                if (activityMainBinding5 != null) {
                    ((SearchBar) activityMainBinding5.searchBar).inflateMenu(R.menu.menu_contacts);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (destinationId == 2131296721) {
            ActivityMainBinding activityMainBinding6 = mainActivity.binding;
            if (activityMainBinding6 != null) {
                ((SearchBar) activityMainBinding6.searchBar).getMenu().clear();
                ActivityMainBinding activityMainBinding7 = mainActivity.binding;
                if (activityMainBinding7 != null) {
                    ((SearchBar) activityMainBinding7.searchBar).inflateMenu(R.menu.menu_recents);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Labels are compared as exact strings. A destination without a label gives null and fails
        // both checks, so it gets false.
        CharSequence label = destination.getLabel();
        if (Intrinsics.areEqual(label, "island") || Intrinsics.areEqual(label, "no_bars")) {
            mainActivity.setNavViewVisible(true);
        } else {
            mainActivity.setNavViewVisible(false);
        }
    }
}
