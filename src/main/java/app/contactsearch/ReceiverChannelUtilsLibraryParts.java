/*
 * Static wrappers that each make one platform call. They register receivers with flag 4, create or
 * look up a notification channel with a fixed id, set job constraints on a JobInfo.Builder and
 * write a configuration's color mode. They keep no state and need no call order.
 */
package app.contactsearch;
// Left out of the build (build/left-out.txt): library internals, no job uses it.
// R8 API outlines of WorkManager, the ads SDK (offline notification channel) and appcompat that
// the first commit's ReceiverChannelUtils held, moved here unchanged; dismissKeyguard (used by
// DialerActivity) stays in ReceiverChannelUtils.java.

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.google.android.gms.internal.ads.Iu;

import app.constraints.ConstraintReceiver;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class ReceiverChannelUtils {

	/**
	 * A receiver registered here stays registered until unregisterReceiver is called with it; none
	 * of these wrappers unregisters.
	 */
	public static void registerBroadcastReceiver(
			Context context, ConstraintReceiver constraintReceiver, IntentFilter intentFilter) {
		// Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send to this receiver.
		context.registerReceiver(constraintReceiver, intentFilter, 4);
	}

	public static void registerCallbackReceiver(Context context, Iu receiver, IntentFilter intentFilter) {
		// Registered with the same not-exported flag 4.
		context.registerReceiver(receiver, intentFilter, 4);
	}

	public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
		// A null receiver registers nothing; this only returns the current sticky broadcast
		// matching the filter, or null if there is none.
		return context.registerReceiver(null, intentFilter, 4);
	}

	/**
	 * Only builds the object: a channel made with NotificationManager.IMPORTANCE_HIGH exists for
	 * the system only after it is passed to createNotificationChannel.
	 */
	public static NotificationChannel createOfflineChannel(int i) {
		// The id is fixed and i is the channel importance.
		return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
	}

	public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
		// Returns null until a channel with this id has been created.
		return notificationManager.getNotificationChannel("offline_notification_channel");
	}

	public static void disableBadge(NotificationChannel notificationChannel) {
		notificationChannel.setShowBadge(false);
	}

	public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
		// Affects only jobs built from this builder afterwards.
		builder.setRequiresBatteryNotLow(z);
	}

	/**
	 * Like the battery setting, true makes jobs built afterwards wait until storage is not low.
	 */
	public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean z) {
		builder.setRequiresStorageNotLow(z);
	}

	public static void registerExportedReceiver(Context context, ConstraintReceiver constraintReceiver, IntentFilter intentFilter) {
		context.registerReceiver(constraintReceiver, intentFilter, 4);
	}

	public static void registerUnexportedReceiver(Context context, ConstraintReceiver constraintReceiver, IntentFilter intentFilter) {
		context.registerReceiver(constraintReceiver, intentFilter, 4);
	}


	public static void setColorMode(Configuration configuration, int i) {
		// colorMode packs the wide-gamut and HDR bits, and i replaces the whole value, not one of
		// them.
		configuration.colorMode = i;
	}

	public static void initEmpty() {}
}
