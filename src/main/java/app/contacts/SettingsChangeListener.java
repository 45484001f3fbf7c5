/*
 * Preference listener that AppHelper registers; it keeps a reference to its owning helper and is
 * notified on every change to those preferences.
 */
package app.contacts;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        AppHelper appHelper = this.owner;
        appHelper.getClass();
    }

    public final AppHelper owner;

    public SettingsChangeListener(AppHelper appHelper) {
        this.owner = appHelper;
    }
}
