/*
 * Handles a finished swipe on the in-call screen's accept or reject control, as chosen by mode. As
 * a Kotlin Function4, invoke casts its four arguments to Float and passes them to onSwipe, which
 * does not use them. Mode 0 shows a toast, answers CallStates' primary call audio-only and
 * switches the screen to the ongoing layout. Any other mode shows a toast, sets the status text
 * and rejects the primary call.
 */
package app.calls;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityCallUiBinding;

import android.telecom.Call;
import android.telecom.VideoProfile;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.ui.dialer.SmsungUiScreen;

public final class CallSwipeListener implements Function4 {

  // 0 answers the call, any other value rejects it
  public final int mode;
  public final SmsungUiScreen screen;

  public CallSwipeListener(SmsungUiScreen smsungUiScreen, int i) {
    this.mode = i;
    this.screen = smsungUiScreen;
  }

  @Override
  public final Object invoke(Object f, Object f2, Object f3, Object f4) {
    // A non-Float argument throws ClassCastException here, while null passes the cast.
    onSwipe((Float) f, (Float) f2, (Float) f3, (Float) f4);
    return kotlin.Unit.INSTANCE;
  }

  public final void onSwipe(Float f, Float f2, Float f3, Float f4) {
    switch (this.mode) {
      case 0:
        if (Boolean.TRUE.booleanValue()) {
          SmsungUiScreen smsungUiScreen = this.screen;
          Toast.makeText(smsungUiScreen.requireContext(), "Accept Call", Toast.LENGTH_SHORT).show();
          Call call = CallStates.getPrimaryCall();
          if (call != null) {
            // If there is no primary call, the toast and the layout switch still happen.
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
          }
          smsungUiScreen.showOngoingCall();
          return;
        }
        return;
      default:
        if (Boolean.TRUE.booleanValue()) {
          SmsungUiScreen smsungUiScreen2 = this.screen;
          Toast.makeText(smsungUiScreen2.requireContext(), "Denied Call", Toast.LENGTH_SHORT).show();
          ActivityCallUiBinding activityCallUiBinding = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding);
          ((TextView) activityCallUiBinding.callStatus).setText("Call Ended");
          Call call2 = CallStates.getPrimaryCall();
          if (call2 != null) {
            // reject(false, null) declines the call without sending a text reply.
            call2.reject(false, null);
            return;
          }
          return;
        }
        return;
    }
  }
}
