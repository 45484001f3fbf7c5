/*
 * Drives the dial pad of MainActivity under Robolectric. main() starts the app on the PHONE
 * fixture, and openPad clicks the dial button and waits until the pad is the nav host's primary
 * fragment. type, input and results then press keys, read the typed text and read the search rows.
 * Tests check key labels, long presses, tel: links, keypad-letter search, calls on each SIM and
 * back handling. Clicks are followed by idling the main looper, because the pad's work is posted
 * there and the assertions only see it after it has run.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.call;
import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;
import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The dial pad. */
@RunWith(RobolectricTestRunner.class)
public class DialPadTest extends AppTest {

    /**
     * The fixture joins, one per line, the first line of CallsTest.PHONE, a second SIM, two
     * contacts and two call rows. +14155550199 belongs to no contact, so typed digits can only
     * reach it through the recents section.
     */
    static final String PHONE = String.join("\n",
            CallsTest.PHONE.split("\n")[0], CallsTest.SIM2,
            ContactsTabTest.contact(1, "Emma Larsen", 0, "home@example.com", "+16505550106", 0),
            ContactsTabTest.contact(2, "Bob Chen", 0, "home@example.com", "+16505550102", 0),
            call("+14155550199", "'now', 'start of day', '+1 seconds'", 3),
            call("+16505550102", "'now', 'start of day'", 1));

    static MainActivity main() {
        return RecentsTest.start(PHONE, true);
    }

    /**
     * Idling the looper lets the navigation run. waitFor then polls until the shown fragment is a
     * DialPadFragment, so the cast below relies on that wait having succeeded.
     */
    static DialPadFragment openPad(MainActivity activity) throws Exception {
        activity.findViewById(R.id.dialFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shown(activity) instanceof DialPadFragment);
        return (DialPadFragment) shown(activity);
    }

    /**
     * The nav host is found by id, and the primary navigation fragment of its child manager is the
     * destination that navigation last made current.
     */
    static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The number typed so far lives in the view with id et. It is copied into a String, so later
     * typing does not change a value already read.
     */
    static String input(DialPadFragment pad) {
        return ((TextView) pad.requireView().findViewById(R.id.et)).getText().toString();
    }

    /** Taps the keys of [digits] (1-9, *, 0, # in the keypad's order). */
    static void type(DialPadFragment pad, String digits) {
        RecyclerView keys = pad.requireView().findViewById(R.id.dialpad_recycler);
        for (char digit : digits.toCharArray()) {
            // A key's adapter position is its index in this string, so '5' is position 4, '0' is
            // 10 and '#' is 11. A character that is not in the string gives -1.
            int position = "123456789*0#".indexOf(digit);
            DetailsTest.row(keys, position).performClick();
            // Idling after each tap lets the work posted by that key run before the next key is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<String> results(DialPadFragment pad) {
        List<String> names = new ArrayList<>();
        for (SearchItem item : pad.searchAdapter.differ.getCurrentList()) {
            // Rows of item type 2 get a '# ' prefix, which is how the section rows appear as '#
            // contacts' and '# recents' in the expected lists.
            names.add(item.getItemType() == 2 ? "# " + item.getName() : item.getName());
        }
        return names;
    }

    @Test
    public void theFabOpensTheDialPadAndTheKeysTypeTheirDigits() throws Exception {
        DialPadFragment pad = openPad(main());
        // Position 1 is the 2 key, whose letter label is ABC.
        assertEquals("ABC", ((TextView) DetailsTest.row(pad.requireView().findViewById(R.id.dialpad_recycler), 1)
                .findViewById(R.id.dial_key_name)).getText().toString());
        type(pad, "555");
        assertEquals("555", input(pad));

        // Position 10 is the 0 key, and its long press appends '+'. A long press on the call
        // button then clears the whole input.
        DetailsTest.row(pad.requireView().findViewById(R.id.dialpad_recycler), 10).performLongClick();
        assertEquals("555+", input(pad));
        pad.requireView().findViewById(R.id.fabCall).performLongClick();
        assertEquals("", input(pad));
    }

    @Test
    public void aTelLinkOpensTheDialPadWithItsNumber() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tel:5551234"))).setup().get();
        // The activity is started by an ACTION_VIEW intent with a tel: Uri, and the pad must end
        // up shown holding the number without its scheme.
        waitFor(() -> shown(activity) instanceof DialPadFragment && "5551234".equals(input((DialPadFragment) shown(activity))));
    }

    @Test
    public void typedDigitsFindContactsByKeypadLettersAndCallsByNumber() throws Exception {
        MainActivity activity = main();
        // Digits are typed only after the view model's selection holds both SIMs and its filtered
        // list has data, so the search runs over the phone's rows.
        waitFor(() -> activity.getViewModel().selection.size() == 2 && !activity.getViewModel().filtered.isEmpty());
        DialPadFragment pad = openPad(activity);
        // On the keypad 527 maps to L, A and R, the start of Larsen, so only Emma Larsen appears
        // under the contacts row.
        type(pad, "527");
        waitFor(() -> results(pad).equals(List.of("# contacts", "Emma Larsen")));

        pad.requireView().findViewById(R.id.fabCall).performLongClick();
        type(pad, "4155");
        // Each typed digit searches again; the last search's rows are the ones that stay.
        waitFor(() -> results(pad).equals(List.of("# recents", "+14155550199")));

        // Row 1 is the first result under the '# recents' row. Clicking it starts DetailsActivity
        // with the call's number in the number extra.
        DetailsTest.row(pad.requireView().findViewById(R.id.search_recycler), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.prisazo.pynpop.truecaller.ui.details.DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("+14155550199", details.getStringExtra("number"));
    }

    @Test
    public void keysWithoutLettersAndDigitsThatMatchNothingFindNothing() throws Exception {
        MainActivity activity = main();
        waitFor(() -> activity.getViewModel().selection.size() == 2 && !activity.getViewModel().filtered.isEmpty());
        DialPadFragment pad = openPad(activity);
        type(pad, "5#");
        // '#' carries no letters, so 5# finds nothing even though the input keeps both characters.
        waitFor(() -> "5#".equals(input(pad)) && results(pad).isEmpty());
        pad.requireView().findViewById(R.id.fabCall).performLongClick();
        type(pad, "999");
        waitFor(() -> results(pad).isEmpty());
    }

    @Test
    public void theCallButtonCallsTheTypedNumberOnThePickedSim() throws Exception {
        DialPadFragment pad = openPad(main());
        type(pad, "5551234");
        pad.requireView().findViewById(R.id.fabCall).performClick();
        // The call is placed on the SIM labeled SIM 1 (+16505550100); its intent carries the tel:
        // data and handle id 1.
        Intent call = CallsTest.callOnSim("SIM 1 (+16505550100)");
        assertEquals("tel:5551234", call.getDataString());
        assertEquals("1", CallsTest.handleId(call));
    }

    @Test
    public void aTapOnASimCallsTheTypedNumberOnThatSim() throws Exception {
        DialPadFragment pad = openPad(main());
        type(pad, "5551234");
        RecyclerView sims = pad.requireView().findViewById(R.id.simRecycler);
        // The SIM list fills after the pad opens, so the test waits for both rows before tapping
        // row 1, the second SIM, whose handle id is 2.
        waitFor(() -> sims.getAdapter().getItemCount() == 2);
        DetailsTest.row(sims, 1).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent call = CallsTest.onlyStarted(RuntimeEnvironment.getApplication());
        assertEquals("tel:5551234", call.getDataString());
        assertEquals("2", CallsTest.handleId(call));
    }

    @Test
    public void backWithDigitsTypedSlidesTheCardDown() throws Exception {
        MainActivity activity = main();
        DialPadFragment pad = openPad(activity);
        type(pad, "12");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // With digits typed, back moves the card off its resting place (translationY not 0) and
        // the pad stays shown.
        assertNotEquals(0f, pad.requireView().findViewById(R.id.dialpad_cardview).getTranslationY(), 0f);
        assertTrue(shown(activity) instanceof DialPadFragment);
    }

    @Test
    public void backClosesAnOpenSearchViewAndOtherwiseLeavesTheDialPad() throws Exception {
        MainActivity activity = main();
        SearchView searchView = activity.findViewById(R.id.searchView);
        // The first back only hides the open SearchView. Later, with the pad open and empty, back
        // leaves it for the home destination.
        searchView.show();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(searchView.isShowing());

        openPad(activity);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, activity.navController.getCurrentDestination().getId());
    }
}
