/*
 * One Function1 class serves the three steps of placing an outgoing call for DialIntentActivity,
 * and actionType picks the step. Step 0 handles a first permission result and asks for
 * READ_PHONE_STATE and CALL_PHONE. Step 1 handles that result and picks a phone account. Any other
 * value receives the account and places the call. Each step builds the instance for the next step,
 * so control runs 0, then 1, then 2. The activity is finished on denial, on errors and after step
 * 2.
 */
package app.calls;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.ui.dialer.DialIntentActivity;

import app.dialer.contact.ContactManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.profile.query.ProfileDao;

import telecom.TelecomHelper;

public final class DialIntentCallback implements Function1 {
    public final DialIntentActivity activity;

/**
 * 0 and 1 select the permission steps; any other value selects the place-call step.
 */
public final int actionType;

   public DialIntentCallback(DialIntentActivity activity, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
   }

   /**
    * What result must be depends on the step: a Boolean for 0 and 1, and a PhoneAccountHandle or
    * null otherwise. A null Boolean fails at unboxing.
    */
   public final Object invoke(Object result) {
       Unit unit = Unit.INSTANCE;
       Intent intent;
       switch (actionType) {
           case 0: {
               boolean granted = (Boolean) result;
               int requestCode = DialIntentActivity.REQUEST_CODE;

               if (!granted) {
                   // Send the user to the app's settings page and close
                   try {
                       // If the settings screen cannot be started, the empty catch swallows the
                       // error, so finish still runs.
                       intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                       intent.setData(Uri.parse("package:" + activity.getPackageName()));
                       activity.startActivity(intent);
                   } catch (Exception e) {
                   }
                   activity.finish();
                   return unit;
               }

               try {
                   // If permissionManager was never set, throwUninitializedPropertyAccessException
                   // throws. The catch below turns that into a toast, then finishes the activity.
                   ProfileDao permissionManager = activity.permissionManager;
                   DialIntentCallback callback = new DialIntentCallback(activity, 1);
                   if (permissionManager != null) {
                       permissionManager.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"}, callback);
                       return unit;
                   }

                   Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                   throw null;
               } catch (Exception e) {
                   Toast.makeText(activity.getApplicationContext(), "init ougoing exception" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                   activity.finish();
                   return unit;
               }
           }

           case 1: {
               boolean granted = (Boolean) result;
               int requestCode = DialIntentActivity.REQUEST_CODE;
               // If the user denies, the activity is finished.
               if (granted) {
                   intent = this.activity.getIntent();
                   String.valueOf(activity.phoneUri);
                   DialIntentCallback callback = new DialIntentCallback(activity, 2);
                   // If READ_PHONE_STATE is not granted here, nothing is done and the activity
                   // stays open.
                   if (androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                       // Prefer the account passed with the intent, then the default outgoing one
                       PhoneAccountHandle phoneAccount = TelecomHelper.getTelecomManager(activity).getDefaultOutgoingPhoneAccount("tel");
                       if (intent != null && intent.hasExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")) {
                           Parcelable extra = intent.getParcelableExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE");
                           // checkNotNull throws if the key is present but holds null. A
                           // non-handle Parcelable fails later, at the cast in step 2.
                           Intrinsics.checkNotNull(extra);
                           callback.invoke(extra);
                       } else if (phoneAccount != null) {
                           callback.invoke(phoneAccount);
                       } else {
                           // With no account from either source, the step-2 callback is handed to
                           // a FirstSimAccountLoader launched on the helper's scope.
                           ContactManager callsHelper = new ContactManager(activity);
                           // A null sim turns into a null handle, so step 2 just finishes without
                           // placing a call.
                           FirstSimAccountLoader loader = new FirstSimAccountLoader(callsHelper, sim -> { callback.invoke(sim != null ? sim.handle : null); return Unit.INSTANCE; });
                           BuildersKt.launch(callsHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> loader.run(scope, cont));
                       }
                   }
               } else {
                   activity.finish();
               }

               return unit;
           }

           default: {
               PhoneAccountHandle handle = (PhoneAccountHandle) result;
               int requestCode = DialIntentActivity.REQUEST_CODE;
               // Place the call through the chosen phone account
               if (handle != null) {
                   Bundle extras = new Bundle();
                   extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
                   extras.putBoolean("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", false);
                   extras.putBoolean("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", false);
                   // The call starts as audio-only with the speaker off. It relies on CALL_PHONE
                   // having been granted in step 1, and dials activity.phoneUri.
                   TelecomHelper.getTelecomManager(activity).placeCall(activity.phoneUri, extras);
               }
               activity.finish();
               return unit;
           }
       }
   }
}
