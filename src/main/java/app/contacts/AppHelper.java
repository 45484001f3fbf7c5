/*
 * Registers a SettingsChangeListener on the "setting" preferences (mode 0) when built with a
 * Context; the no-argument constructor registers nothing.
 */
package app.contacts;

import android.content.Context;
import android.content.SharedPreferences;

public class AppHelper {
    public AppHelper(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", 0);
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(new SettingsChangeListener(this));
        }
    }

    public AppHelper() {
    }
}
