/*
 * Checks MainActivity's first screen and its tab switching. After setup and an idle looper, the
 * bottom navigation has three items with home first, the search bar is shown, and HomeFragment is
 * the nav host's primary fragment. Selecting the notifications item moves the nav controller there
 * and shows NotificationsFragment. It also changes the search bar's menu: the accounts item
 * appears and the call-type item is gone.
 */
package com.prisazo.pynpop.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.search.SearchBar;
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * The primary navigation fragment of the host's child manager is the fragment of the current
     * destination.
     */
    private static Fragment shownFragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void opensOnTheCallLogWithTabsAndSearchBarAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted navigation and menu setup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(3, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getMenu().getItem(0).getItemId());
        SearchBar searchBar = activity.findViewById(R.id.searchBar);
        assertTrue(searchBar.isShown());
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        assertTrue(searchBar.getMenu().findItem(R.id.menu_call_type) != null);

        // setSelectedItemId navigates as a tap would, and the idle lets the fragment transaction
        // and the menu change finish.
        nav.setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.navigation_notifications, activity.navController.getCurrentDestination().getId());
        Fragment shown = shownFragment(activity);
        assertTrue(shown instanceof NotificationsFragment);
        assertTrue(shown.requireView().isShown());
        assertTrue(searchBar.getMenu().findItem(R.id.menu_accounts) != null);
        assertTrue(searchBar.getMenu().findItem(R.id.menu_call_type) == null);
    }
}
