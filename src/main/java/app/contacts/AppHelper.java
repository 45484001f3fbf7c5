package app.contacts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Watches the "setting" preferences through SettingsChangeListener. The class has no fields.
 */
public class AppHelper {
    public AppHelper(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", 0);
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(new SettingsChangeListener(this));
        }
    }

    public AppHelper() {
    }
}
