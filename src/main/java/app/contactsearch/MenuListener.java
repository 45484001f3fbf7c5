/*
 * Dispatches the search bar's menu items after finding the destination shown in the main
 * activity's nav host. The filter items act only when the matching fragment is on screen, and
 * settings always opens. Any other case returns false, reporting the item as not handled.
 */
package app.contactsearch;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.prisazo.pynpop.truecaller.MainActivity;
import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.settings.SettingTesterActivity;
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;

/**
 * Menu item listener of the main screen's search bar (kind 3): the call-type filter of the call
 * log, the account and group filters of the contacts, and the settings.
 */
public final class MenuListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public MenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // target must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) this.target;
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The primary navigation fragment of the nav host's child manager is the visible
        // destination; with no host it is null, and only settings can still match.
        Fragment current = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        int id = item.getItemId();
        if (id == R.id.menu_call_type && current instanceof HomeFragment) {
            ((HomeFragment) current).showCallTypeDialog();
        } else if (id == R.id.menu_accounts && current instanceof NotificationsFragment) {
            // Called as a static helper taking the fragment, unlike the other two dialogs.
            NotificationsFragment.showAccountsDialog((NotificationsFragment) current);
        } else if (id == R.id.menu_groups && current instanceof NotificationsFragment) {
            ((NotificationsFragment) current).showGroupsDialog();
        } else if (id == R.id.menu_settings) {
            activity.startActivity(new Intent(activity, SettingTesterActivity.class));
        } else {
            return false;
        }
        return true;
    }
}
