/*
 * Turns call events into updates of a SmsungUiScreen's bound views, with one class serving as four
 * different Kotlin callbacks picked by the mode given at construction. Mode 0 takes a contact item
 * and fills the name, number, label and avatar, loading either a photo or a letter tile through
 * Glide. Mode 1 takes a telecom Call, starts a contact lookup on the IO dispatcher when the
 * top-level call is ringing, dialing or connecting, and then updates controls and status text for
 * the call state. Mode 2 pushes a list into the screen's adapter. Any other mode maps an integer
 * state code to control visibility and status text. Every branch rereads the screen's binding and
 * fails fast if it is null.
 */
package app.calls;

import databinding.ActivityCallUiBinding;

import kotlin.Unit;

import app.contacts.ui.ContactAdapter;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.prisazo.pynpop.truecaller.ui.dialer.SmsungUiScreen;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.avatar.LetterAvatarDrawable;
import tasks.ScreenRunnable;
import helpers.TelecomHelper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implemented as a Kotlin Function1 so an instance can be passed wherever a one-argument lambda is
 * expected; invoke casts its argument to the type its mode expects, so an argument of the wrong
 * type for the mode throws ClassCastException.
 */
public final class CallStateHandler implements Function1 {

  // selects which screen callback this instance runs
  public final int mode;
  /**
   * Screen whose binding, view model, adapter and letter tile are read on each invoke; it is held
   * for as long as this callback lives.
   */
  public final SmsungUiScreen screen;

  /**
   * Mode and screen are fixed here, and no other setup is needed before invoke.
   */
  public CallStateHandler(SmsungUiScreen screen, int i) {
    this.mode = i;
    this.screen = screen;
  }

  @Override
  public final Object invoke(Object obj) {
    // Modes 0, 1 and 2 have their own cases; every other value, negative ones included, falls to
    // default, which expects an Integer.
    switch (this.mode) {
      case 0:
        // show the contact's name, number, label and avatar
        TrueCallUtil.ContactItem trueCallUtil$ContactItem = (TrueCallUtil.ContactItem) obj;
        SmsungUiScreen smsungUiScreen = this.screen;
        ActivityCallUiBinding activityCallUiBinding = smsungUiScreen.binding;
        // checkNotNull throws NullPointerException when the binding is null, so this must run only
        // while the screen's views exist; the check is repeated before each binding read because
        // the field is read afresh each time.
        Intrinsics.checkNotNull(activityCallUiBinding);
        // Stays null and serves as the null fallback for the name and photo reads below.
        String str2 = null;
        ((TextView) activityCallUiBinding.contactName).setText(trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getName() : null);
        ActivityCallUiBinding activityCallUiBinding2 = smsungUiScreen.binding;
        Intrinsics.checkNotNull(activityCallUiBinding2);
        ((TextView) activityCallUiBinding2.contactNumber).setText(trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getNumber() : null);
        ActivityCallUiBinding activityCallUiBinding3 = smsungUiScreen.binding;
        Intrinsics.checkNotNull(activityCallUiBinding3);
        ((TextView) activityCallUiBinding3.contactLabel).setText(trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getLabel() : null);
        // A null item gives a null photo, so a null item always takes the letter tile path.
        String photo = trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getPhoto() : null;
        RequestBuilder kVar;
        // A null or empty photo picks the letter tile; any other string is handed to Glide as is.
        if (photo == null || photo.length() == 0) {
            LetterAvatarDrawable letterAvatarDrawable = smsungUiScreen.letterTileDrawable;
            // letterTileDrawable must be set before a contact arrives, otherwise the Kotlin
            // lateinit check throws UninitializedPropertyAccessException and the throw null after
            // it is never reached.
            if (letterAvatarDrawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("letterTileDrawable");
                throw null;
            }
            // String.valueOf turns a null name into the text "null", so a null item gives
            // setLetterAndColor("null", "null") rather than a null argument.
            String valueOf = String.valueOf(trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getName() : null);
            if (trueCallUtil$ContactItem != null) {
                str2 = trueCallUtil$ContactItem.getName();
            }
            // Both arguments come from the name, for example "Ann" and "Ann"; the same drawable
            // object is changed in place for each contact instead of a new one being made.
            letterAvatarDrawable.setLetterAndColor(valueOf, String.valueOf(str2));
            letterAvatarDrawable.circleShape = true;
            // Glide loads the in-memory drawable itself, after its letter, color and shape have
            // been set.
            RequestBuilder tileRequest = Glide.with(smsungUiScreen.requireContext()).load(letterAvatarDrawable);
            DrawableTransitionOptions options = new DrawableTransitionOptions();
            // crossFade is set on the options before transition takes them, so the new avatar
            // fades in over whatever the view showed before.
            options.crossFade();
            kVar = tileRequest.transition(options);
        } else {
            // In this branch the photo is non-empty, which means the item is non-null, so the str2
            // fallback is not taken and getPhoto is read a second time.
            RequestBuilder photoRequest = Glide.with(smsungUiScreen.requireContext()).load(trueCallUtil$ContactItem != null ? trueCallUtil$ContactItem.getPhoto() : str2);
            DrawableTransitionOptions options = new DrawableTransitionOptions();
            options.crossFade();
            kVar = photoRequest.transition(options);
        }
        ActivityCallUiBinding activityCallUiBinding4 = smsungUiScreen.binding;
        Intrinsics.checkNotNull(activityCallUiBinding4);
        // Both paths end in one request aimed at contactAvatar; Glide ties requests to their
        // target view, so a later request into the same view replaces this one.
        kVar.into((ShapeableImageView) activityCallUiBinding4.contactAvatar);
        // Unit.INSTANCE satisfies Function1's return type; callers get no result from any mode.
        return Unit.INSTANCE;
      case 1:
        // react to an update of the telecom call
        Call call = (Call) obj;
        // Throws NullPointerException naming "call" if the update carries null, before any UI
        // work.
        Intrinsics.checkNotNullParameter(call, "call");
        // The three constants are Call.STATE_RINGING (2), STATE_DIALING (1) and STATE_CONNECTING
        // (9); for example, a call at state 9 gives true, while one at STATE_ACTIVE (4) gives
        // false.
        boolean contains = kotlin.collections.CollectionsKt.listOf(new Integer[]{Call.STATE_RINGING, Call.STATE_DIALING, Call.STATE_CONNECTING}).contains(CallStates.getCallState(call));
        smsungUiScreen = this.screen;
        // A lookup starts only for the top-level call in one of those states, so updates for a
        // background call never trigger one, while every qualifying update starts another.
        if (contains && CallStates.isTopLevelActive(call)) {
          DialerViewModel viewModel = smsungUiScreen.getViewModel();
          // The number comes from CallStates' primary call, not from the call passed in, and it is
          // read here on the calling thread before the coroutine starts.
          String primaryCallNumber = CallStates.getPrimaryCallNumber();
          // The lookup runs on the IO dispatcher in viewModelScope, so it is cancelled when the
          // view model is cleared; launch returns at once, and the state switch below runs without
          // waiting for it.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new ContactLookupTask(viewModel, primaryCallNumber).run(cont));
        }
        // Most states change the UI only when isTopLevelActive holds. Code 3 updates the text for
        // a lone call only (a held call beside another is in the background), and codes not listed
        // leave the UI unchanged.
        switch (CallStates.getCallState(call)) {
          // Code 1 is Call.STATE_DIALING: switch to the ongoing layout, then set the status text.
          case 1:
            if (CallStates.isTopLevelActive(call)) {
              smsungUiScreen.showOngoingCall();
              ActivityCallUiBinding activityCallUiBinding5 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding5);
              ((TextView) activityCallUiBinding5.callStatus).setText("Dialing");
              break;
            }
            break;
          // Code 2 is Call.STATE_RINGING: show both swipe targets and their ripple images, hide
          // the call card list, and wire the swipes before setting the incoming text.
          case 2:
            if (CallStates.isTopLevelActive(call)) {
              ActivityCallUiBinding activityCallUiBinding6 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding6);
              ImageView imageView = (ImageView) activityCallUiBinding6.callRejectRippleAvatar;
              Intrinsics.checkNotNullExpressionValue(imageView, "callRejectRippleAvatar");
              // 0 is View.VISIBLE; the 8 used below is View.GONE.
              imageView.setVisibility(0);
              ActivityCallUiBinding activityCallUiBinding7 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding7);
              ImageView imageView2 = (ImageView) activityCallUiBinding7.callReject;
              Intrinsics.checkNotNullExpressionValue(imageView2, "callReject");
              imageView2.setVisibility(0);
              ActivityCallUiBinding activityCallUiBinding8 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding8);
              ImageView imageView3 = (ImageView) activityCallUiBinding8.callAceptRippleAvatar;
              Intrinsics.checkNotNullExpressionValue(imageView3, "callAceptRippleAvatar");
              imageView3.setVisibility(0);
              ActivityCallUiBinding activityCallUiBinding9 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding9);
              ImageView imageView4 = (ImageView) activityCallUiBinding9.callAccept;
              Intrinsics.checkNotNullExpressionValue(imageView4, "callAccept");
              imageView4.setVisibility(0);
              ActivityCallUiBinding activityCallUiBinding10 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding10);
              RecyclerView recyclerView = (RecyclerView) activityCallUiBinding10.callCardRv;
              Intrinsics.checkNotNullExpressionValue(recyclerView, "callCardRv");
              recyclerView.setVisibility(8);
              ActivityCallUiBinding activityCallUiBinding11 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding11);
              ImageView imageView5 = (ImageView) activityCallUiBinding11.callAceptRippleAvatar;
              Intrinsics.checkNotNullExpressionValue(imageView5, "callAceptRippleAvatar");
              ActivityCallUiBinding acceptBinding = smsungUiScreen.binding;
              Intrinsics.checkNotNull(acceptBinding);
              // The accept pair gets a listener in mode 0, which answers; the reject pair below
              // gets mode 1, which rejects. setupSwipe is called again on every ringing update.
              TelecomHelper.setupSwipe(imageView5, (ImageView) acceptBinding.callAccept, false, true, new CallSwipeListener(smsungUiScreen, 0));
              ActivityCallUiBinding activityCallUiBinding12 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding12);
              ImageView imageView7 = (ImageView) activityCallUiBinding12.callRejectRippleAvatar;
              Intrinsics.checkNotNullExpressionValue(imageView7, "callRejectRippleAvatar");
              ActivityCallUiBinding rejectBinding = smsungUiScreen.binding;
              Intrinsics.checkNotNull(rejectBinding);
              TelecomHelper.setupSwipe(imageView7, (ImageView) rejectBinding.callReject, true, false, new CallSwipeListener(smsungUiScreen, 1));
              ActivityCallUiBinding activityCallUiBinding13 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding13);
              ((TextView) activityCallUiBinding13.callStatus).setText("incoming call");
              break;
            }
            break;
          // Code 3 is Call.STATE_HOLDING, and it alone skips the isTopLevelActive test.
          case 3:
            // For example, two entries in activeCalls leave the text untouched, while one or none
            // shows the hold text.
            if (CallStates.activeCalls.size() > 1) {
              break;
            }
            ActivityCallUiBinding activityCallUiBinding14 = smsungUiScreen.binding;
            Intrinsics.checkNotNull(activityCallUiBinding14);
            ((TextView) activityCallUiBinding14.callStatus).setText("Call on Hold");
            break;
          // Code 4 is Call.STATE_ACTIVE: only the layout changes, and the status text keeps its
          // last value.
          case 4:
            if (CallStates.isTopLevelActive(call)) {
              smsungUiScreen.showOngoingCall();
              break;
            }
            break;
          // Code 7 is Call.STATE_DISCONNECTED.
          case 7:
            if (CallStates.isTopLevelActive(call)) {
              ActivityCallUiBinding activityCallUiBinding15 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding15);
              ((TextView) activityCallUiBinding15.callStatus).setText("Call Ended wwwoi msung");
              // The runnable is posted to the main looper and runs 1500 ms later, keeping a
              // reference to the screen until then; nothing here cancels it if the screen goes
              // away first.
              new Handler(Looper.getMainLooper()).postDelayed(new ScreenRunnable(smsungUiScreen, 13), 1500);
              break;
            }
            break;
          // Code 9 is Call.STATE_CONNECTING: it sets the same text as dialing but does not call
          // showOngoingCall.
          case 9:
            if (CallStates.isTopLevelActive(call)) {
              ActivityCallUiBinding activityCallUiBinding16 = smsungUiScreen.binding;
              Intrinsics.checkNotNull(activityCallUiBinding16);
              ((TextView) activityCallUiBinding16.callStatus).setText("Dialing");
              break;
            }
            break;
        }
        return Unit.INSTANCE;
      case 2:
        // refresh the adapter with the new list
        List list = (List) obj;
        CallStateHandler callStateHandler = this;
        // adapter is a lateinit field: if it is unset, UninitializedPropertyAccessException is
        // thrown below instead of the update being skipped.
        ContactAdapter contactAdapter = callStateHandler.screen.adapter;
        if (contactAdapter != null) {
          // A null list throws NullPointerException here, so the adapter is never handed null.
          Intrinsics.checkNotNull(list);
          ContactAdapter.replaceItems(contactAdapter, list);
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      default:
        // show the call controls and status text for a state code
        Integer num = (Integer) obj;
        CallStateHandler callStateHandler2 = this;
        SmsungUiScreen smsungUiScreen2 = callStateHandler2.screen;
        // 2 shows the four answer and reject images and hides the ongoing card, but unlike the
        // Call-driven path it attaches no swipe handlers.
        if (num != null && num.intValue() == 2) {
          ActivityCallUiBinding activityCallUiBinding17 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding17);
          ImageView imageView9 = (ImageView) activityCallUiBinding17.callRejectRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView9, "callRejectRippleAvatar");
          imageView9.setVisibility(0);
          ActivityCallUiBinding activityCallUiBinding18 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding18);
          ImageView imageView10 = (ImageView) activityCallUiBinding18.callAccept;
          Intrinsics.checkNotNullExpressionValue(imageView10, "callAccept");
          imageView10.setVisibility(0);
          ActivityCallUiBinding activityCallUiBinding19 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding19);
          ImageView imageView11 = (ImageView) activityCallUiBinding19.callAceptRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView11, "callAceptRippleAvatar");
          imageView11.setVisibility(0);
          ActivityCallUiBinding activityCallUiBinding20 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding20);
          ImageView imageView12 = (ImageView) activityCallUiBinding20.callReject;
          Intrinsics.checkNotNullExpressionValue(imageView12, "callReject");
          imageView12.setVisibility(0);
          ActivityCallUiBinding activityCallUiBinding21 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding21);
          MaterialCardView materialCardView = (MaterialCardView) activityCallUiBinding21.ongoingContentCard;
          Intrinsics.checkNotNullExpressionValue(materialCardView, "ongoingContentCard");
          materialCardView.setVisibility(8);
        } else if (num != null && num.intValue() == 4) {
          ActivityCallUiBinding activityCallUiBinding22 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding22);
          ImageView imageView13 = (ImageView) activityCallUiBinding22.callRejectRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView13, "callRejectRippleAvatar");
          imageView13.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding23 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding23);
          ImageView imageView14 = (ImageView) activityCallUiBinding23.callAccept;
          Intrinsics.checkNotNullExpressionValue(imageView14, "callAccept");
          imageView14.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding24 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding24);
          ImageView imageView15 = (ImageView) activityCallUiBinding24.callAceptRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView15, "callAceptRippleAvatar");
          imageView15.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding25 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding25);
          ImageView imageView16 = (ImageView) activityCallUiBinding25.callReject;
          Intrinsics.checkNotNullExpressionValue(imageView16, "callReject");
          imageView16.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding26 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding26);
          MaterialCardView materialCardView2 = (MaterialCardView) activityCallUiBinding26.ongoingContentCard;
          Intrinsics.checkNotNullExpressionValue(materialCardView2, "ongoingContentCard");
          materialCardView2.setVisibility(0);
        } else if (num != null && num.intValue() == 7) {
          smsungUiScreen2.getViewModel().getClass();
          smsungUiScreen2.getViewModel().getClass();
          ActivityCallUiBinding activityCallUiBinding27 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding27);
          ((TextView) activityCallUiBinding27.callStatus).setText("call ended");
          smsungUiScreen2.requireActivity().finish();
        } else if ((num != null && num.intValue() == 9) || (num != null && num.intValue() == 1)) {
          ActivityCallUiBinding activityCallUiBinding28 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding28);
          ImageView imageView17 = (ImageView) activityCallUiBinding28.callRejectRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView17, "callRejectRippleAvatar");
          imageView17.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding29 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding29);
          ImageView imageView18 = (ImageView) activityCallUiBinding29.callAccept;
          Intrinsics.checkNotNullExpressionValue(imageView18, "callAccept");
          imageView18.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding30 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding30);
          ImageView imageView19 = (ImageView) activityCallUiBinding30.callAceptRippleAvatar;
          Intrinsics.checkNotNullExpressionValue(imageView19, "callAceptRippleAvatar");
          imageView19.setVisibility(8);
          ActivityCallUiBinding activityCallUiBinding31 = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(activityCallUiBinding31);
          ImageView imageView20 = (ImageView) activityCallUiBinding31.callReject;
          Intrinsics.checkNotNullExpressionValue(imageView20, "callReject");
          imageView20.setVisibility(8);
          ActivityCallUiBinding cardBinding = smsungUiScreen2.binding;
          Intrinsics.checkNotNull(cardBinding);
          MaterialCardView materialCardView3 = (MaterialCardView) cardBinding.ongoingContentCard;
          Intrinsics.checkNotNullExpressionValue(materialCardView3, "ongoingContentCard");
          materialCardView3.setVisibility(0);
        }
        ActivityCallUiBinding activityCallUiBinding32 = smsungUiScreen2.binding;
        Intrinsics.checkNotNull(activityCallUiBinding32);
        String str;
        // Text mapping: 2 gives "calling", 9 or 1 give "dialing", and 4, 7, null or any other code
        // give an empty string.
        if (num != null && num.intValue() == 2) {
          str = "calling";
        } else {
          str = (num != null && num.intValue() == 9) || (num != null && num.intValue() == 1) ? "dialing" : "";
        }
        ((TextView) activityCallUiBinding32.callStatus).setText(str);
        return Unit.INSTANCE;
    }
  }
}
