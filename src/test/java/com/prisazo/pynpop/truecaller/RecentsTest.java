/*
 * Robolectric tests of the Recents tab. Each test loads a SQL script of SIMs, contacts and calls
 * through PhoneStandIn.install, grants the permissions or leaves them missing, and starts
 * MainActivity. The list loads asynchronously, so every check polls with waitFor, which idles the
 * main looper between tries, and reads the rows committed to the HomeFragment's adapter. The other
 * test classes reuse start, waitFor and pick.
 */
package com.prisazo.pynpop.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.search.SearchBar;
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import phone.PhoneStandIn;

/** The Recents tab on the phone's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecentsTest extends AppTest {

    /**
     * All of these are granted before the activity starts, so its start-up request finds nothing
     * missing and the lists load at once.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE"};

    /**
     * The SIM's account id '1' matches the calls' subscription_id, and the phone row carries its
     * normalized number in data4. The three calls are: one from the contact today, one missed
     * (type 3) from an unknown number at noon yesterday, and one from the contact at noon six days
     * ago. Grouped by day, that gives six rows: three headers and three calls.
     */
    static final String PHONE = String.join("\n",
            "INSERT INTO sims (slot, account_id, label, number) VALUES (0, '1', 'SIM 1', '+16505550100');",
            "INSERT INTO contacts (_id, display_name) VALUES (1, 'Alice Martin');",
            "INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (1, 1, 'a@example.com', 'com.google');",
            "INSERT INTO data (raw_contact_id, mimetype, data1, data2, data4) VALUES (1, 'vnd.android.cursor.item/phone_v2', '650-555-0101', '2', '+16505550101');",
            call("+16505550101", "'now', 'start of day'", 1),
            call("+14155550199", "'now', 'start of day', '-1 day', '+12 hours'", 3),
            call("+16505550101", "'now', 'start of day', '-6 days', '+12 hours'", 2));

    /**
     * The date argument is pasted in raw as SQLite strftime modifiers, which apply in order, so
     * "'now', 'start of day', '-1 day', '+12 hours'" gives noon of the previous day.
     * strftime('%s') yields seconds, and multiplying by 1000 gives the milliseconds that
     * calls.date holds.
     */
    static String call(String number, String date, int type) {
        return "INSERT INTO calls (number, date, duration, type, countryiso, subscription_id) VALUES ('" + number
                + "', strftime('%s', " + date + ") * 1000, 30, " + type + ", 'US', '1');";
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds in all, idling the main looper
     * each round so that results posted by background loads are delivered. A last idle and check
     * turn a timeout into a failed assertion.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    static MainActivity start(String phone, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // The data goes in before the activity is built, so its first load already reads it.
        PhoneStandIn.install(app, phone);
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static HomeFragment recents(MainActivity activity) {
        // The nav host's primary navigation fragment is the tab on screen; right after start that
        // is Recents, which the cast needs.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<RecentItem> rows(HomeFragment fragment) {
        // getCurrentList gives the rows last committed to the adapter, which are what the waitFor
        // conditions poll.
        return fragment.recentsAdapter.items.getCurrentList();
    }

    static List<String> names(HomeFragment fragment) {
        List<String> names = new ArrayList<>();
        for (RecentItem item : rows(fragment)) {
            // Rows of item type 2 are the day headers, and the '# ' prefix tells them apart from
            // call rows in the assertions.
            names.add(item.getItemType() == 2 ? "# " + item.getName() : item.getName());
        }
        return names;
    }

    @Test
    public void listsTheCallsNewestFirstUnderDayHeadersNamedFromTheContacts() throws Exception {
        HomeFragment fragment = recents(start(PHONE, true));
        waitFor(() -> rows(fragment).size() == 6);

        List<String> names = names(fragment);
        assertEquals("# Today", names.get(0));
        assertEquals("Alice Martin", names.get(1));
        assertEquals("# Yesterday", names.get(2));
        assertEquals("+14155550199", names.get(3));
        // The header for six days back is neither Today nor Yesterday, and its exact text is left
        // unchecked.
        assertTrue(names.get(4).startsWith("# ") && !names.get(4).equals("# Today"));
        assertEquals("Alice Martin", names.get(5));
        RecentItem first = rows(fragment).get(1);
        // The call's subscription_id '1' matches the SIM in slot 0, which gets the first SIM icon,
        // and its number matched contact 1.
        assertEquals(R.drawable.ic_sim_1_icon, (int) first.getSim_icon());
        assertEquals("1", first.getContactId());
    }

    @Test
    public void theCallTypeFilterKeepsTheMissedCallsAndAllBringsEveryCallBack() throws Exception {
        MainActivity activity = start(PHONE, true);
        HomeFragment fragment = recents(activity);
        waitFor(() -> rows(fragment).size() == 6);
        SearchBar searchBar = activity.findViewById(R.id.searchBar);

        searchBar.getMenu().performIdentifierAction(R.id.menu_call_type, 0);
        pick("Missed");
        // Only the missed call and its Yesterday header remain, so there are two rows, with the
        // type-3 call at index 1.
        waitFor(() -> rows(fragment).size() == 2);
        assertEquals(3, (int) rows(fragment).get(1).getCall_type());

        searchBar.getMenu().performIdentifierAction(R.id.menu_call_type, 0);
        pick("All calls");
        waitFor(() -> rows(fragment).size() == 6);
    }

    /** Clicks the row of the shown call-type dialog whose text is [label]. */
    static void pick(String label) {
        // Idling first lets the dialog opened by the menu action be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick needs the row's view, which is built from the adapter; the
                // position also serves as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no dialog row " + label);
    }

    @Test
    public void aFailedLoadShowsTheErrorRowAndRetryLoadsAgain() throws Exception {
        // Dropping the calls table makes the call-log query fail, so the tab shows its error row
        // instead of calls.
        MainActivity activity = start(PHONE + "\nDROP TABLE calls;", true);
        HomeFragment fragment = recents(activity);
        waitFor(() -> activity.findViewById(R.id.loading_info_button) != null
                && activity.findViewById(R.id.loading_info_button).isShown());
        assertEquals("Something went wrong", ((TextView) activity.findViewById(R.id.loading_info_tv)).getText().toString());
        assertTrue(rows(fragment).isEmpty());

        // The intact data is installed again before Retry, so the second load succeeds and all six
        // rows arrive.
        PhoneStandIn.install(activity.getApplication(), PHONE);
        activity.findViewById(R.id.loading_info_button).performClick();
        waitFor(() -> rows(fragment).size() == 6);
    }

    @Test
    public void aListCommittedAfterTheTabsViewIsGoneDoesNotEndTheApp() {
        MainActivity activity = start(PHONE, true);
        HomeFragment fragment = recents(activity);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_notifications);
        // Switching tabs and idling destroys the Recents view, which leaves binding null while
        // initialLoad is still true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.binding == null && fragment.initialLoad);
        // The test passes if running the scroll action on that view-less fragment throws nothing.
        new app.calls2.HomeScrollAction(fragment, 0).invoke();
    }

    /** Answers the last permission request as a user who denies every permission. */
    static void deny(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // As the system answers: the request ends, and the next one may be made.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // The activity receives the answer as it would from the system, with the request code it
        // used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheCallLogPermissionTheDeniedPathShowsItsToast() throws Exception {
        // With nothing granted, the activity asks at start, and deny answers that request.
        MainActivity activity = start(PHONE, false);
        deny(activity);
        assertEquals("Logs permission denied", ShadowToast.getTextOfLatestToast());
    }
}
