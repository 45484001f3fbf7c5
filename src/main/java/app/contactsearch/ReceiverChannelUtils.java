/*
 * Asks the keyguard manager to dismiss the lock screen for the given activity, with no result
 * callback.
 */
package app.contactsearch;

import android.app.Activity;
import android.app.KeyguardManager;

public abstract class ReceiverChannelUtils {

	public static void dismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
		keyguardManager.requestDismissKeyguard(activity, null);
	}
}
