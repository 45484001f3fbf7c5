/*
 * Tests the Profiles tab through its buttons. Before each test a fresh activity starts with an
 * empty fixture, the dashboard item is selected and its DashboardFragment is kept. click() fills
 * the number and name fields, clicks a view and waits until the DashboardViewModel scope has no
 * child jobs, so every database task the click started has finished. Results are read as text:
 * list() gives the profile rows in hintText and status() the log line, both compared with the
 * entities' toString forms. sql() writes straight to the open ProfileDatabase to set up rows no
 * button creates, such as an activated profile.
 */
package com.prisazo.pynpop.truecaller;

import static com.prisazo.pynpop.truecaller.RecentsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.prisazo.pynpop.truecaller.assistant.ProfileDatabase;
import com.prisazo.pynpop.truecaller.assistant.ProfileEditorFragment;
import com.prisazo.pynpop.truecaller.ui.dashboard.DashboardFragment;

import app.dialer.contact.DialpadBinding;
import app.profile.DashboardViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Profiles tab: the console over the Room profile database, and the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest extends AppTest {
    MainActivity activity;
    DashboardFragment tab;

    @Before
    public void openTheProfilesTab() {
        // Each test has its own app and files; the database singleton of the last test is let go.
        if (ProfileDatabase.instance != null) ProfileDatabase.instance.close();
        ProfileDatabase.instance = null;
        activity = RecentsTest.start("", true);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on the tab switch having completed during the idle.
        tab = (DashboardFragment) shown();
    }

    androidx.fragment.app.Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String list() {
        // The profile list is shown in hintText rather than in a list view.
        return tab.binding.hintText.getText().toString();
    }

    String status() {
        return tab.binding.statusText.getText().toString();
    }

    /** Types into the main field (and the id field) and clicks the view; waits until its task is done. */
    void click(View view, String text, String id) throws Exception {
        DialpadBinding b = tab.binding;
        b.numberInput.setText(text);
        b.nameInput.setText(id);
        view.performClick();
        // The job of the view model's scope is the parent of every coroutine launched in it, so
        // once it has no children, every task from this click is done. If the click launches
        // nothing, the wait passes at once.
        Job tasks = JobKt.getJob(ViewModelKt.getViewModelScope(new ViewModelProvider(tab).get(DashboardViewModel.class)).getCoroutineContext());
        waitFor(() -> !tasks.getChildren().iterator().hasNext());
    }

    void create(String name) throws Exception {
        click(tab.binding.headerLabel, name, "");
        // Clicking the header with a name in the number field creates a profile whose name is
        // stored upper-case, so 'work' is listed as name=WORK.
        waitFor(() -> list().contains("name=" + name.toUpperCase() + ","));
    }

    void sql(String sql, Object... args) {
        // The singleton must already be open, which the tab does when it is shown. args bind to
        // the ? placeholders in order.
        ProfileDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    @Test
    public void createsTwoProfilesAndListsBothAlsoAfterTheDatabaseIsReopened() throws Exception {
        create("work");
        create("home");
        // Ids start at 1 and follow creation order: WORK is 1 and HOME is 2.
        assertTrue(list(), list().startsWith("[ProfileEntity(id=1, name=WORK,") && list().contains("ProfileEntity(id=2, name=HOME,"));

        // Closing and clearing the singleton before reopening the tab shows that the rows come
        // back from the database file and not from memory.
        ProfileDatabase.instance.close();
        ProfileDatabase.instance = null;
        openTheProfilesTab();
        waitFor(() -> list().contains("id=2, name=HOME,"));
        assertTrue(list().contains("id=1, name=WORK,"));
    }

    @Test
    public void addsANumberToAProfileAndLogsTheActiveProfilesOfTheNumber() throws Exception {
        create("work");
        // secondOption links the typed number to the profile whose id is in the name field, then
        // logs NumbersWithProfiles.
        click(tab.binding.secondOption, "5551234", "1");
        waitFor(() -> status().startsWith("[NumbersWithProfiles(number=ProfileNumber(number=5551234, normalizedNumber=null, isPatternMatch=false), profiles=[ProfileEntity(id=1, name=WORK,"));

        // thirdOption lists only activated profiles, so profile 1 is activated directly first.
        sql("UPDATE profiles SET activated = ? WHERE profile_id = ?", 1, 1);
        click(tab.binding.thirdOption, "5551234", "");
        waitFor(() -> status().startsWith("profile with numbers: [ProfileWithNumbers(profile=ProfileEntity(id=1, name=WORK,"));
        assertTrue(status().endsWith("numbers=[ProfileNumber(number=5551234, normalizedNumber=null, isPatternMatch=false)])]"));
    }

    @Test
    public void deletesTheProfileOfTheTypedId() throws Exception {
        create("work");
        create("home");
        // firstOption deletes by the id in the number field, and the status names the deleted
        // profile.
        click(tab.binding.firstOption, "1", "");
        waitFor(() -> !list().contains("name=WORK,"));
        assertEquals("WORK Deleted", status());
        assertTrue(list().contains("id=2, name=HOME,"));
    }

    @Test
    public void logsTheDetailsOfAProfileWithAllItsLinks() throws Exception {
        create("work");
        click(tab.binding.secondOption, "5551234", "1");
        // The contact and the group are linked through their cross-reference tables with raw SQL.
        sql("INSERT INTO contacts (contact_id, number) VALUES (?, ?)", "c1", "5551234");
        sql("INSERT INTO profile_contact_crossref (profile_id, contact_id) VALUES (?, ?)", 1, "c1");
        sql("INSERT INTO groups (group_id, groupName) VALUES (?, ?)", "g1", "Family");
        sql("INSERT INTO profile_group_crossref (profile_id, group_id) VALUES (?, ?)", 1, "g1");
        click(tab.binding.startButton, "1", "");
        waitFor(() -> status().startsWith("profile with details: [ProfileDetails(profile=ProfileEntity(id=1, name=WORK,"));
        assertTrue(status(), status().endsWith("numbers=[ProfileNumber(number=5551234, normalizedNumber=null, isPatternMatch=false)], "
                + "contacts=[ProfileContact(id=c1, number=5551234)], groups=[ProfileGroup(id=g1, groupName=Family)], "
                + "countries=[ProfileCountry(country_code=code :251, countryName=work)])]"));
    }

    @Test
    public void longPressOnTheHeaderOpensTheProfileEditorWhoseUpReturns() {
        // performLongClick returns false here, yet the editor still opens.
        assertFalse(tab.binding.headerLabel.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_assistant, activity.navController.getCurrentDestination().getId());
        ProfileEditorFragment editor = (ProfileEditorFragment) shown();
        MaterialToolbar toolbar = editor.binding.toolbar;
        assertTrue(toolbar.isShown() && editor.requireView().findViewById(R.id.txtProfileName).isShown());

        // The toolbar's up control is an ImageButton child; clicking it returns to the dashboard.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_dashboard, activity.navController.getCurrentDestination().getId());
        assertTrue(shown() instanceof DashboardFragment);
    }

    @Test
    public void aNumberLinksOnlyItsProfilesAndOnlyActiveOnesAreLogged() throws Exception {
        create("work");
        create("home");
        create("gym");
        click(tab.binding.secondOption, "5551234", "1");
        // Linking one number to two profiles keeps both links, and GYM is never linked.
        click(tab.binding.secondOption, "5551234", "2");
        waitFor(() -> status().contains("profiles=[ProfileEntity(id=1, name=WORK,") && status().contains("ProfileEntity(id=2, name=HOME,"));
        assertFalse(status().contains("GYM"));

        sql("UPDATE profiles SET activated = ? WHERE profile_id = ?", 1, 2);
        click(tab.binding.thirdOption, "5551234", "");
        waitFor(() -> status().startsWith("profile with numbers: [ProfileWithNumbers(profile=ProfileEntity(id=2, name=HOME,"));
        assertFalse(status().contains("WORK"));
        // A number that no profile has logs an empty list.
        click(tab.binding.thirdOption, "5550000", "");
        waitFor(() -> status().equals("profile with numbers: []"));
    }

    @Test
    public void deletingANumberKeepsItsProfileLinkButNotTheNumber() throws Exception {
        create("work");
        click(tab.binding.secondOption, "5551234", "1");
        sql("UPDATE profiles SET activated = ? WHERE profile_id = ?", 1, 1);
        // inputField deletes the number. The profile stays active and is listed with an empty
        // numbers list.
        click(tab.binding.inputField, "5551234", "");
        waitFor(() -> status().startsWith("profile with numbers after delete check cascade: [ProfileWithNumbers(profile=ProfileEntity(id=1, name=WORK,"));
        assertTrue(status().endsWith("numbers=[])]"));
    }

    @Test
    public void anIdThatNoProfileHasDeletesNothingAndLogsNoProfileOrDetails() throws Exception {
        create("work");
        // No profile has id 99, so nothing is deleted and the status stays empty.
        click(tab.binding.firstOption, "99", "");
        assertEquals("", status());
        assertTrue(list().contains("id=1, name=WORK,"));

        click(tab.binding.startButton, "99", "");
        waitFor(() -> status().equals("profile with details: []"));
        click(tab.binding.secondOption, "5551234", "99");
        waitFor(() -> status().equals("[NumbersWithProfiles(number=ProfileNumber(number=5551234, normalizedNumber=null, isPatternMatch=false), profiles=[])]"));

        // An empty or non-numeric id starts no task: nothing is deleted, linked or logged.
        String logged = status();
        click(tab.binding.firstOption, "", "");
        click(tab.binding.startButton, "one", "");
        click(tab.binding.secondOption, "5551234", "");
        assertEquals(logged, status());
        assertTrue(list().contains("id=1, name=WORK,"));
    }
}
