/*
 * Robolectric tests of the main screen's search. The search helper starts MainActivity on
 * DialPadTest's data with all permissions, waits for the view model's data, opens the SearchView
 * and types a query. The results helper then reads the names committed to the search adapter.
 * Later queries go into the same edit text, and each outcome is awaited with waitFor because
 * filtering finishes asynchronously.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;
import com.prisazo.pynpop.truecaller.ui.details.DetailsActivity;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The main screen's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    /** Starts the main screen on the dial pad's phone, waits for its search data and types [query]. */
    static MainActivity search(String query) throws Exception {
        MainActivity activity = RecentsTest.start(DialPadTest.PHONE, true);
        // Typing before both lists hold their two entries would filter data that has not loaded
        // yet.
        waitFor(() -> activity.getViewModel().selection.size() == 2 && activity.getViewModel().filtered.size() == 2);
        SearchView searchView = activity.findViewById(R.id.searchView);
        searchView.show();
        searchView.getEditText().setText(query);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> results(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (SearchItem item : activity.searchAdapter.differ.getCurrentList()) {
            names.add(item.getName());
        }
        return names;
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.search_results);
    }

    @Test
    public void aNameFindsThatContactAndItsCalls() throws Exception {
        MainActivity activity = search("bob");
        waitFor(() -> results(activity).size() == 2);
        // The contact and its call both match, and the call row carries the contact's name, so the
        // name appears twice.
        assertEquals(List.of("Bob Chen", "Bob Chen"), results(activity));
    }

    @Test
    public void theSearchIgnoresCaseAndFindsContactsByTheirNormalisedNumbers() throws Exception {
        MainActivity activity = search("EMMA");
        waitFor(() -> results(activity).equals(List.of("Emma Larsen")));
        ((SearchView) activity.findViewById(R.id.searchView)).getEditText().setText("+1650555010");
        shadowOf(Looper.getMainLooper()).idle();
        // This number prefix matches both contacts through their normalized numbers.
        waitFor(() -> results(activity).containsAll(List.of("Emma Larsen", "Bob Chen")));
    }

    @Test
    public void digitsFindACallByItsNumberAndKeypadDigitsFindAContactByName() throws Exception {
        MainActivity activity = search("4155");
        waitFor(() -> results(activity).contains("+14155550199"));
        // Only the call whose number contains these digits matches; no contact does.
        assertEquals(1, results(activity).size());

        ((SearchView) activity.findViewById(R.id.searchView)).getEditText().setText("527");
        shadowOf(Looper.getMainLooper()).idle();
        // Here the digits are read as keypad letters (2 for ABC, 5 for JKL, 7 for PQRS) and match
        // a contact's name.
        waitFor(() -> results(activity).contains("Emma Larsen"));
    }

    @Test
    public void aQueryThatMatchesNothingShowsTheEmptyState() throws Exception {
        MainActivity activity = search("zzz");
        waitFor(() -> results(activity).isEmpty());
        // With no results, the list's only row, at position 0, is the footer showing the
        // empty-state info.
        View footer = DetailsTest.row(list(activity), 0);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(View.VISIBLE, footer.findViewById(R.id.loading_info).getVisibility());

        ((SearchView) activity.findViewById(R.id.searchView)).getEditText().setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the query leaves the results empty rather than listing everything.
        assertTrue(results(activity).isEmpty());
    }

    @Test
    public void aTapOnAResultOpensItsDetailsAndItsCallButtonCallsOnThePickedSim() throws Exception {
        MainActivity activity = search("4155");
        waitFor(() -> results(activity).contains("+14155550199"));
        DetailsTest.row(list(activity), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // A tapped call result opens the details screen with source "recent" and that call's
        // number.
        assertEquals("recent", details.getStringExtra("source"));
        assertEquals("+14155550199", details.getStringExtra("number"));

        DetailsTest.row(list(activity), 0).findViewById(R.id.search_call_button).performClick();
        // The call button brings up the SIM chooser; choosing the second SIM sends the call on
        // phone account handle id 2.
        Intent call = CallsTest.callOnSim("SIM 2 (+16505550111)");
        assertEquals("tel:+14155550199", call.getDataString());
        assertEquals("2", CallsTest.handleId(call));
    }
}
