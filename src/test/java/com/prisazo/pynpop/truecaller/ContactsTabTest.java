/*
 * Tests for the Contacts tab (favourites, section letters, scroll restore, account and group
 * filters, live reloads) and for the Recents tab after a rename. Phone data is SQL built by
 * contact(), which the other test classes reuse too. RecentsTest.start opens the main screen.
 * openContacts switches the bottom navigation and returns the tab fragment through the nav host.
 * names reads the adapter's differ list, so header rows such as "Favourites" and "All N Contacts"
 * appear there as entries. Most checks poll with waitFor because data reaches the list after
 * loading.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.call;
import static com.prisazo.pynpop.truecaller.RecentsTest.pick;
import static com.prisazo.pynpop.truecaller.RecentsTest.start;
import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.search.SearchBar;
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.ContactItem;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import phone.PhoneStandIn;

/** The Contacts tab and the Recents tab following a contact change. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest extends AppTest {

    /**
     * Two groups and four contacts. Contact 1 is starred and in group 1, contact 2 is in group 2,
     * contact 3 is in group 1, and contact 4 is in no group. Contacts 1 and 2 share one account; 3
     * and 4 share another. One call from contact 2's number today.
     */
    static final String PHONE = String.join("\n",
            "INSERT INTO groups (_id, title) VALUES (1, 'Family');",
            "INSERT INTO groups (_id, title) VALUES (2, 'Friends');",
            contact(1, "Dora Lane", 1, "home@example.com", "+16505550101", 1),
            contact(2, "Adam Brook", 0, "home@example.com", "+16505550102", 2),
            contact(3, "Cleo Stone", 0, "work@example.org", "+16505550103", 1),
            contact(4, "Ben Frost", 0, "work@example.org", "+16505550104", 0),
            call("+16505550102", "'now', 'start of day'", 1));

    /**
     * Builds one contact's SQL: a contacts row, a raw contact with the same id under the given
     * account, a structured-name data row, and a phone data row with type '2' and the same number
     * in data4. Group 0 adds no membership row, so contact(4, …, 0) yields four statements and a
     * nonzero group yields five.
     */
    static String contact(int id, String name, int starred, String account, String number, int group) {
        // The shared prefix of every data insert. raw_contact_id equals the contact id because
        // each contact has exactly one raw contact.
        String data = "INSERT INTO data (raw_contact_id, mimetype, data1, data2, data4) VALUES (" + id + ", ";
        return "INSERT INTO contacts (_id, display_name, starred) VALUES (" + id + ", '" + name + "', " + starred + ");\n"
                + "INSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (" + id + ", " + id + ", '"
                + account + "', 'com.google');\n"
                + data + "'vnd.android.cursor.item/name', '" + name + "', NULL, NULL);\n"
                + data + "'vnd.android.cursor.item/phone_v2', '" + number + "', '2', '" + number + "');"
                + (group == 0 ? "" : "\n" + data + "'vnd.android.cursor.item/group_membership', '" + group + "', NULL, NULL);");
    }

    static NotificationsFragment openContacts(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // Switching tabs commits a navigation; idling lets the new fragment be created before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is not a direct child of the activity. It is the primary navigation fragment of
        // the NavHostFragment's child manager.
        return (NotificationsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<String> names(NotificationsFragment fragment) {
        List<String> names = new ArrayList<>();
        // This is what the adapter shows after diffing. Every entry is cast to ContactItem, so
        // header rows are ContactItems as well.
        for (Object item : fragment.contactItemsAdapter.getDiffer().getCurrentList()) {
            names.add(((ContactItem) item).getName());
        }
        return names;
    }

    /**
     * Confirms the choices made with pick by pressing the latest dialog's positive button.
     */
    static void apply() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsTheFavouritesFirstThenAllContactsInNameOrderWithSectionLetters() throws Exception {
        NotificationsFragment fragment = openContacts(start(PHONE, true));
        waitFor(() -> names(fragment).size() == 6);

        // The favourite is listed only under Favourites, yet the header counts all four contacts;
        // the others follow in name order.
        assertEquals(List.of("Favourites", "Dora Lane", "All 4 Contacts", "Adam Brook", "Ben Frost", "Cleo Stone"), names(fragment));
        // Position 4 is the second contact under the all-contacts header, so its section text is
        // that name's first letter.
        assertEquals("B", fragment.contactItemsAdapter.getSectionText(4).toString());
        // The trailing row's empty state is not shown under the list.
        assertEquals(View.GONE, DetailsTest.shownRow(fragment.binding.recyclerView, 6).getVisibility());
    }

    @Test
    public void withoutTheContactsPermissionTheDeniedPathShowsItsToast() throws Exception {
        // false grants nothing, so the first deny refuses the request made when the main screen
        // opens.
        MainActivity activity = start(PHONE, false);
        RecentsTest.deny(activity);
        NotificationsFragment fragment = openContacts(activity);
        // The Contacts tab makes its own request, which must include GET_ACCOUNTS. The second deny
        // refuses it, leading to the toast and an empty list.
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.GET_ACCOUNTS"));
        RecentsTest.deny(activity);
        assertEquals("Contact permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(names(fragment).isEmpty());
    }

    @Test
    public void comingBackToTheTabKeepsTheScrollPosition() throws Exception {
        // Loads PhoneStandIn's full data file, which holds enough contacts for ten entries and a
        // real scroll.
        MainActivity activity = start(new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(PhoneStandIn.DATA_FILE))), true);
        NotificationsFragment fragment = openContacts(activity);
        waitFor(() -> names(fragment).size() == 10);
        fragment.binding.recyclerView.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        int first = ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // A first position above 0 proves the list really scrolled, so the later equality cannot
        // pass trivially at 0.
        assertTrue(first > 0);

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsFragment again = openContacts(activity);
        // binding and more than one item are checked first, because a position can only be
        // restored once the reloaded list has rows.
        waitFor(() -> again.binding != null && again.contactItemsAdapter.getItemCount() > 1
                && ((LinearLayoutManager) again.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == first);
    }

    @Test
    public void theAccountFilterKeepsTheTickedAccountsContacts() throws Exception {
        // Eve Moss is kept on the phone itself: her raw contact has no account.
        MainActivity activity = start(PHONE + "\nINSERT INTO contacts (_id, display_name, starred) VALUES (5, 'Eve Moss', 0);"
                + "\nINSERT INTO raw_contacts (_id, contact_id, account_name, account_type) VALUES (5, 5, NULL, NULL);"
                + "\nINSERT INTO data (raw_contact_id, mimetype, data1) VALUES (5, 'vnd.android.cursor.item/name', 'Eve Moss');", true);
        NotificationsFragment fragment = openContacts(activity);
        // Seven entries with the extra contact, but only two accounts: the raw contact without an
        // account adds none.
        waitFor(() -> names(fragment).size() == 7 && fragment.getViewModel().accounts.size() == 2);
        // A contact with no account is still listed, here last in name order.
        assertEquals("Eve Moss", names(fragment).get(6));

        ((SearchBar) activity.findViewById(R.id.searchBar)).getMenu().performIdentifierAction(R.id.menu_accounts, 0);
        // Accounts are labelled with their contact counts. All start included, so picking this one
        // leaves it out. After apply, only contacts 1 and 2 of the other account remain, and the
        // accountless contact goes too.
        pick("work@example.org (2)");
        apply();
        waitFor(() -> names(fragment).size() == 4);
        // The header now counts two: the favourite plus the one remaining non-favourite.
        assertEquals(List.of("Favourites", "Dora Lane", "All 2 Contacts", "Adam Brook"), names(fragment));
    }

    @Test
    public void theGroupFilterKeepsTheGroupsMembersAndSaysWhichGroup() throws Exception {
        MainActivity activity = start(PHONE, true);
        NotificationsFragment fragment = openContacts(activity);
        waitFor(() -> names(fragment).size() == 6 && fragment.getViewModel().groups.size() == 2);

        ((SearchBar) activity.findViewById(R.id.searchBar)).getMenu().performIdentifierAction(R.id.menu_groups, 0);
        // Group 1 has two members, contacts 1 and 3. Here picking selects the group, so only those
        // two are kept.
        pick("Family (2)");
        apply();
        waitFor(() -> names(fragment).size() == 4);
        assertEquals(List.of("Favourites", "Dora Lane", "All 2 Contacts", "Cleo Stone"), names(fragment));
        // The toast gives the chosen group titles, lowercased, inside list brackets.
        assertEquals("[family]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aContactAddedRenamedOrDeletedOnThePhoneReloadsTheList() throws Exception {
        MainActivity activity = start(PHONE, true);
        NotificationsFragment fragment = openContacts(activity);
        waitFor(() -> names(fragment).size() == 6);
        ContentResolver resolver = activity.getContentResolver();

        ContentValues account = new ContentValues();
        account.put(ContactsContract.RawContacts.ACCOUNT_NAME, "home@example.com");
        account.put(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google");
        // The insert returns the new raw contact's URI. Its last path segment is the id that the
        // name row and the later delete use.
        long rawId = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, account).getLastPathSegment());
        ContentValues name = new ContentValues();
        name.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        name.put(ContactsContract.Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put(CommonDataKinds.StructuredName.DISPLAY_NAME, "Anna Bell");
        Uri nameRow = resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        // Nothing here asks the screen to reload, so the wait passes only if the tab reacts to the
        // data change by itself.
        waitFor(() -> names(fragment).contains("Anna Bell"));
        assertEquals("All 5 Contacts", names(fragment).get(2));
        // Index 4 puts the new name right after the first existing non-favourite, as name order
        // requires.
        assertEquals("Anna Bell", names(fragment).get(4));

        ContentValues rename = new ContentValues();
        rename.put(CommonDataKinds.StructuredName.DISPLAY_NAME, "Zara Bell");
        resolver.update(nameRow, rename, null, null);
        // Renamed to start with Z, the contact must move to the last entry.
        waitFor(() -> "Zara Bell".equals(names(fragment).get(names(fragment).size() - 1)));

        resolver.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.RawContacts._ID + " = ?", new String[] {String.valueOf(rawId)});
        // Deleting the raw contact must remove it and bring the list back to its original six
        // entries.
        waitFor(() -> names(fragment).size() == 6 && !names(fragment).contains("Zara Bell"));
    }

    @Test
    public void theRecentsTabShowsTheNewNameOfARenamedContact() throws Exception {
        MainActivity activity = start(PHONE, true);
        HomeFragment recents = RecentsTest.recents(activity);
        // Row 1 is the call from contact 2's number, which is shown under the contact's name.
        waitFor(() -> RecentsTest.rows(recents).size() == 2 && "Adam Brook".equals(RecentsTest.rows(recents).get(1).getName()));

        ContentValues rename = new ContentValues();
        rename.put(CommonDataKinds.StructuredName.DISPLAY_NAME, "Adam Brooks");
        // Updates raw contact 2's name row by a selection on raw contact id and mimetype, not
        // through a row URI.
        activity.getContentResolver().update(ContactsContract.Data.CONTENT_URI, rename, ContactsContract.Data.RAW_CONTACT_ID
                + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[] {"2", CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE});
        // The call row itself is unchanged; only the contact's name changed, so the tab has to
        // look the name up again.
        waitFor(() -> {
            List<RecentItem> rows = RecentsTest.rows(recents);
            return rows.size() == 2 && "Adam Brooks".equals(rows.get(1).getName());
        });
    }
}
