/*
 * Tests of DetailsActivity when opened by tapping a Contacts-tab or Recents row, or directly with
 * source and id extras. They also cover the call history reached from its Calls section, and
 * ContactDetailActivity's header colour. PHONE gives contact 1 an email, event, note, group and
 * two calls, gives contact 2 only a number, and adds one call from an unknown number. Helpers
 * start the screen, find the fragment on top of the activity's nav host, and read section titles
 * from the adapter's differ. waitFor polls because details load asynchronously. row() lays a list
 * out at a fixed tall size, while shownRow scrolls the way a user does.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.PERMISSIONS;
import static com.prisazo.pynpop.truecaller.RecentsTest.call;
import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.avatar.LetterAvatarDrawable;

import com.prisazo.pynpop.truecaller.ui.ContactDetailActivity;
import com.prisazo.pynpop.truecaller.ui.details.DetailsActivity;
import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.ui.home.DetailsFragment;
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.DetailExtra;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.RecentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import phone.PhoneStandIn;

/** Contact details opened from the lists, the call history and ContactDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends AppTest {

    /**
     * Contact 1 has two calls, one today and one two days ago. An unknown number calls once today.
     * Contact 2 has no calls and is in no group.
     */
    static final String PHONE = String.join("\n",
            "INSERT INTO groups (_id, title) VALUES (1, 'Family');",
            // A group that, like Family, has no source id, and that Dora is not in.
            "INSERT INTO groups (_id, title) VALUES (2, 'Coworkers');",
            ContactsTabTest.contact(1, "Dora Lane", 1, "home@example.com", "+16505550101", 1),
            "INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (1, 'vnd.android.cursor.item/email_v2', 'dora@example.com', '1');",
            "INSERT INTO data (raw_contact_id, mimetype, data1, data2) VALUES (1, 'vnd.android.cursor.item/contact_event', '1990-04-12', '3');",
            "INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (1, 'vnd.android.cursor.item/note', 'Met at the fair');",
            ContactsTabTest.contact(2, "Adam Brook", 0, "home@example.com", "+16505550102", 0),
            call("+16505550101", "'now', 'start of day', '+1 seconds'", 1),
            call("+16505550101", "'now', '-2 days'", 2),
            call("+14155550199", "'now', 'start of day'", 3));

    /** Starts the app's main screen on the phone, opens the Contacts tab if asked, and taps row [position]. */
    static Intent tapRow(boolean contactsTab, int position) throws Exception {
        MainActivity activity = RecentsTest.start(PHONE, true);
        RecyclerView list;
        if (contactsTab) {
            NotificationsFragment fragment = ContactsTabTest.openContacts(activity);
            // Four entries: the favourite header and contact 1, then the all-contacts header and
            // contact 2.
            waitFor(() -> ContactsTabTest.names(fragment).size() == 4);
            list = fragment.binding.recyclerView;
        } else {
            // Three calls on two days make five Recents rows, headers included. Position 2 is the
            // unknown number's call, which the Recents test taps.
            waitFor(() -> RecentsTest.rows(RecentsTest.recents(activity)).size() == 5);
            list = RecentsTest.recents(activity).binding.recyclerView;
        }
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tap must start DetailsActivity; its extras are then checked by each caller.
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view of row [position] of [list], laid out as a tall screen shows it. */
    static View row(RecyclerView list, int position) {
        // Exact 1000 by 3000 specs followed by layout make the RecyclerView bind rows without
        // waiting for the screen. That lets findViewHolderForAdapterPosition return a holder for
        // any row these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of row [position] of [list], scrolled to as a user does, as the screen itself lays the list out. */
    static View shownRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // Waits for the screen's own layout pass instead of forcing one, so the row must end up
        // attached as it would be on a device.
        waitFor(() -> list.getHeight() > 0 && list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(row.isAttachedToWindow() && row.getParent() == list);
        return row;
    }

    static FirstFragment openDetails(Intent intent) throws Exception {
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        FirstFragment fragment = (FirstFragment) shown(activity);
        // The screen counts as open once at least one section has been loaded.
        waitFor(() -> !titles(fragment).isEmpty());
        return fragment;
    }

    static Fragment shown(DetailsActivity activity) {
        // DetailsActivity hosts its nav host at android.R.id.content. The shown screen is that
        // host's primary navigation fragment: either FirstFragment or the history DetailsFragment.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<String> titles(FirstFragment fragment) {
        List<String> titles = new ArrayList<>();
        for (DetailExtra extra : fragment.contactDetailAdapter.differ.getCurrentList()) {
            titles.add(extra.getTitle());
        }
        return titles;
    }

    static String text(FirstFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aContactTappedInTheContactsTabShowsItsDetailsFromThePhone() throws Exception {
        Intent intent = tapRow(true, 1);
        assertEquals("contact", intent.getStringExtra("source"));
        assertEquals("1", intent.getStringExtra("id"));

        FirstFragment fragment = openDetails(intent);
        assertEquals("Dora Lane", text(fragment, R.id.name_text));
        assertEquals("From your Contact", text(fragment, R.id.source_text));
        // The name and source texts are set before every section arrives, so the test waits for
        // all six.
        waitFor(() -> titles(fragment).size() == 6);
        assertEquals(List.of("Calls", "Contact Numbers", "Emails", "Events", "Groups", "Note(s)"), titles(fragment));
        // Row 1 must actually be laid out and attached by the screen, not just bound.
        shownRow(fragment.requireView().findViewById(R.id.detail_sections), 1);
        DetailExtra emails = fragment.contactDetailAdapter.differ.getCurrentList().get(2);
        assertEquals("dora@example.com", emails.getEmails().get(0).getAddress());
        assertEquals("Family", fragment.contactDetailAdapter.differ.getCurrentList().get(4).getGroup().get(0).getGroup_name());
        // The Calls section holds contact 1's two calls; the unknown number's call is not among
        // them.
        assertEquals(2, fragment.contactDetailAdapter.differ.getCurrentList().get(0).getRecents().size());
    }

    @Test
    public void anUnknownNumberTappedInRecentsShowsTheNumberAndItsCalls() throws Exception {
        Intent intent = tapRow(false, 2);
        assertEquals("recent", intent.getStringExtra("source"));
        assertEquals("+14155550199", intent.getStringExtra("number"));

        FirstFragment fragment = openDetails(intent);
        // With no matching contact, the number itself takes the name's place.
        assertEquals("+14155550199", text(fragment, R.id.name_text));
        assertEquals("From your Recent", text(fragment, R.id.source_text));
        assertEquals("Calls", titles(fragment).get(0));
        assertEquals(1, fragment.contactDetailAdapter.differ.getCurrentList().get(0).getRecents().size());
    }

    @Test
    public void smsEditAndBackDoWhatTheirCodeDoes() throws Exception {
        FirstFragment fragment = openContact("1");

        fragment.requireView().findViewById(R.id.sms_button).performClick();
        // In this test environment, both the SMS and edit buttons end in their failure toasts.
        assertEquals("Unable to initate sms", ShadowToast.getTextOfLatestToast());
        fragment.requireView().findViewById(R.id.edit_button).performClick();
        assertEquals("Unable to edit contact", ShadowToast.getTextOfLatestToast());
        // The Call button is tapped only to run its handler; nothing about the call is asserted.
        fragment.requireView().findViewById(R.id.call_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.widget.Toolbar) fragment.requireView().findViewById(R.id.detail_first_toolbar)).getChildAt(0).performClick();
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void theCallsSectionOpensTheHistoryOfTheContactsNumbers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The number is stored formatted; its calls carry the normalized form.
        PhoneStandIn.install(app, PHONE.replace("'+16505550101', '2'", "'+1 650-555-0101', '2'"));
        shadowOf(app).grantPermissions(PERMISSIONS);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("source", "contact").putExtra("id", "1")).setup().get();
        FirstFragment fragment = (FirstFragment) shown(activity);
        waitFor(() -> titles(fragment).contains("Calls"));
        RecyclerView sections = fragment.requireView().findViewById(R.id.detail_sections);
        // The Calls section is row 0. It has calls, so its subheader button is shown, and the
        // button opens the history.
        View button = shownRow(sections, 0).findViewById(R.id.subheader_button);
        assertTrue(button.isShown());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DetailsFragment history = (DetailsFragment) shown(activity);
        // Four rows, two headers and contact 1's two calls, are found even though the contact's
        // number is stored formatted.
        waitFor(() -> history.recentsAdapter.items.getCurrentList().size() == 4);
        List<RecentItem> rows = history.recentsAdapter.items.getCurrentList();
        assertEquals("Today", rows.get(0).getName());
        assertEquals("Dora Lane", rows.get(1).getName());
        // Row 3 is the older call, which call() wrote with 2 as its last value.
        assertEquals(2, rows.get(3).getCall_type().intValue());
        assertEquals("Dora Lane", history.binding.toolbar.getTitle().toString());

        // Back on the history screen's toolbar pops to the details screen inside the same
        // activity.
        history.binding.toolbar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FirstFragment);
    }

    /**
     * Installs PHONE, grants all PERMISSIONS and opens the details of contact [id].
     */
    static FirstFragment openContact(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneStandIn.install(app, PHONE);
        shadowOf(app).grantPermissions(PERMISSIONS);
        return openDetails(new Intent(app, DetailsActivity.class).putExtra("source", "contact").putExtra("id", id));
    }

    @Test
    public void aContactWithoutCallsEmailsEventsGroupsOrNotesShowsOnlyItsNumbers() throws Exception {
        FirstFragment fragment = openContact("2");
        // Sections without data are left out entirely, so contact 2 shows only its numbers.
        assertEquals(List.of("Contact Numbers"), titles(fragment));
    }

    @Test
    public void withoutAPhotoTheHeaderTakesTheLetterTilesColour() throws Exception {
        FirstFragment fragment = openContact("2");
        LetterAvatarDrawable tile = new LetterAvatarDrawable(fragment.getResources());
        // Builds a tile for the same name, used both as letter and colour key, so the header can
        // be compared with its fill colour.
        tile.setLetterAndColor("Adam Brook", "Adam Brook");
        waitFor(() -> fragment.requireView().findViewById(R.id.detail_header_view).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) fragment.requireView().findViewById(R.id.detail_header_view).getBackground()).getColor() == tile.fillColor);
    }

    @Test
    public void aHistoryWithNoCallsIsTitledPrivateNumber() throws Exception {
        FirstFragment fragment = openContact("2");
        ArrayList<String> numbers = new ArrayList<>(List.of("+16505550102"));
        // Goes straight to the history with contact 2's number, which has no calls in PHONE.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_firstFragment_to_newsArticleFragment, BundleKt.bundleOf(new Pair<>("numbers", numbers)));
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragment history = (DetailsFragment) shown((DetailsActivity) fragment.requireActivity());
        waitFor(() -> "Private number".contentEquals(history.binding.toolbar.getTitle()));
    }

    @Test
    public void contactDetailActivityColoursItsHeaderAndStatusBarAlike() {
        ContactDetailActivity activity = Robolectric.buildActivity(ContactDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The header view is reached through binding.delegate, cast to View.
        int header = ((ColorDrawable) ((View) activity.binding.delegate).getBackground()).getColor();
        assertEquals(header, activity.getWindow().getStatusBarColor());
        // A zero colour is transparent, and two zeros would pass the equality check even if
        // neither colour had been set.
        assertFalse(header == 0);
    }
}
