/*
 * Keeps the call screen in step with call and contact updates. Mode 0 takes a Call and changes the
 * activity's views to match its state, and any other mode takes a looked-up contact and fills in
 * the caller's name, number, label and photo. For a top-level call that is connecting, dialing or
 * ringing, mode 0 also starts a contact lookup for the primary number on the IO dispatcher in the
 * view model's scope. Both modes read the activity's binding again at each use and throw if it is
 * unset, so they may only run after the activity has created it.
 */
package app.contactsearch;

import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prisazo.pynpop.truecaller.CallUiActivity;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;
import databinding.ActivityCallUiBinding;
import kotlin.jvm.functions.Function1;
import helpers.TelecomHelper;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.calls.CallStates;
import app.ui.avatar.LetterAvatarDrawable;

public final class CallStateConsumer implements Function1 {

    /**
     * A value of 0 selects the Call handler. Every other value selects the contact handler, which
     * casts its argument to a contact item.
     */
    public final int mode;

    public final CallUiActivity activity;

    public CallStateConsumer(CallUiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (mode) {
            case 0 -> {
				// This throws if the argument is not a Call, and a null call fails the parameter
				// check below.
				Call call = (Call) obj;
				int initialState = CallUiActivity.initialState;
				Intrinsics.checkNotNullParameter(call, "call");
				ActivityCallUiBinding binding = this.activity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The status line first shows debug text, for example "primary::true number:"
				// followed by the primary number. The state branches below may overwrite it.
				StringBuilder sb = new StringBuilder("primary::");
				sb.append(CallStates.isTopLevelActive(call));
				sb.append(" number:");
				sb.append(CallStates.getPrimaryCallNumber());
				((TextView) binding.txtCallStatus).setText(sb.toString());
				// The lookup runs only while the call is still being set up, and only for the
				// top-level active call. A call that is not top-level starts no lookup.
				boolean z = CollectionsKt.listOf(new Integer[]{Call.STATE_CONNECTING, Call.STATE_DIALING, Call.STATE_RINGING}).contains(CallStates.getCallState(call));
				if (z && CallStates.isTopLevelActive(call)) {
					ContactsViewModel contactsViewModel = this.activity.getViewModel();
					String primaryCallNumber = CallStates.getPrimaryCallNumber();
					// The number is read once, here, and passed to the coroutine, so later changes
					// to the primary call do not change which number is looked up. Cancelling the
					// view model's scope also cancels the lookup.
					BuildersKt.launch(ViewModelKt.getViewModelScope(contactsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> ContactLookupCoroutineKt.lookupContact(contactsViewModel, primaryCallNumber, cont));
				}
				// These are Android call state codes: 1 dialing, 2 ringing, 4 active, 7
				// disconnected and 9 connecting. Any other code only shows state text.
				int callState = CallStates.getCallState(call);
				if (callState != 1) {
					if (callState != 2) {
						// When active, only the top-level call changes the status, setting it to
						// "call started".
						if (callState == 4) {
							if (CallStates.isTopLevelActive(call)) {
								binding = this.activity.binding;
								if (binding == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
										throw null;
								}
								((TextView) binding.txtCallStatus).setText("call started");
							}
							yield Unit.INSTANCE;
						}
						// When disconnected, the status shows whether the ended call was
						// top-level, for example "Call Ended UI primary::false".
						if (callState == 7) {
							binding = this.activity.binding;
							if (binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							StringBuilder sb2 = new StringBuilder("Call Ended UI primary::");
							sb2.append(CallStates.isTopLevelActive(call));
							((TextView) binding.txtCallStatus).setText(sb2.toString());
							// Once the last call is gone the screen closes 1.5 s later, as the dialer's screen does.
							if (CallStates.activeCalls.isEmpty()) {
								// The activeCalls check happens when this event arrives, not when
								// the delay ends. Once posted on the main looper, finish runs
								// after 1500 ms whatever happens in between.
								new Handler(Looper.getMainLooper()).postDelayed(this.activity::finish, 1500);
							}
						} else if (callState != 9) {
							// Other states, such as new or holding, reach this branch. For state 3
							// the text reads "state::3--->primary::true number:" followed by the
							// number.
							binding = this.activity.binding;
							if (binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							StringBuilder sb3 = new StringBuilder("state::");
							sb3.append(CallStates.getCallState(call));
							sb3.append("--->primary::");
							sb3.append(CallStates.isTopLevelActive(call));
							sb3.append(" number:");
							sb3.append(CallStates.getPrimaryCallNumber());
							((TextView) binding.txtCallStatus).setText(sb3.toString());
						} else {
							// When connecting, only the top-level call switches to the ongoing
							// view. Any other call leaves the screen unchanged.
							if (!CallStates.isTopLevelActive(call)) {
								yield Unit.INSTANCE;
							}
							this.activity.showOngoingCallView();
						}
						yield Unit.INSTANCE;
					}
					// When ringing, the top-level call shows the accept and reject buttons with
					// their ripples and hides the ongoing card.
					if (CallStates.isTopLevelActive(call)) {
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callReject = (ImageView) binding.callReject;
						Intrinsics.checkNotNullExpressionValue(callReject, "callReject");
						// 0 is View.VISIBLE, and the 8 used below is View.GONE.
						callReject.setVisibility(0);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callRejectRippleAvatar = (ImageView) binding.callRejectRippleAvatar;
						Intrinsics.checkNotNullExpressionValue(callRejectRippleAvatar, "callRejectRippleAvatar");
						callRejectRippleAvatar.setVisibility(0);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callAccept = (ImageView) binding.callAccept;
						Intrinsics.checkNotNullExpressionValue(callAccept, "callAccept");
						callAccept.setVisibility(0);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callAceptRippleAvatar = (ImageView) binding.callAceptRippleAvatar;
						Intrinsics.checkNotNullExpressionValue(callAceptRippleAvatar, "callAceptRippleAvatar");
						callAceptRippleAvatar.setVisibility(0);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						MaterialCardView ongoingContentCard = (MaterialCardView) binding.ongoingContentCard;
						Intrinsics.checkNotNullExpressionValue(ongoingContentCard, "ongoingContentCard");
						ongoingContentCard.setVisibility(8);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callAceptRippleAvatar2 = (ImageView) binding.callAceptRippleAvatar;
						Intrinsics.checkNotNullExpressionValue(callAceptRippleAvatar2, "callAceptRippleAvatar");
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						// A swipe from the accept ripple runs CallAnswerActions mode 0, which
						// answers the call. This setup runs on every ringing update of the
						// top-level call.
						TelecomHelper.setupSwipeGesture(
								callAceptRippleAvatar2,
								(ImageView) binding.callAccept,
								false, true,
								new CallAnswerActions( this.activity, 0)
						);
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						ImageView callRejectRippleAvatar2 = (ImageView) binding.callRejectRippleAvatar;
						Intrinsics.checkNotNullExpressionValue(callRejectRippleAvatar2, "callRejectRippleAvatar");
						binding = this.activity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						// The reject ripple uses the opposite pair of flags and mode 1, which
						// rejects the call.
						TelecomHelper.setupSwipeGesture(
								callRejectRippleAvatar2,
								(ImageView) binding.callReject,
								true,
								false,
								new CallAnswerActions(this.activity, 1)
						);
					}
				} else if (CallStates.isTopLevelActive(call)) {
					// When dialing, an outgoing top-level call goes straight to the ongoing view.
					// A dialing call that is not top-level changes only the status text.
					this.activity.showOngoingCallView();
				}
				yield Unit.INSTANCE;
            }
            default -> {
				// The contact may be null. In that case name, number and label are cleared by
				// setting null text.
				TrueCallUtil.ContactItem contactItem = (TrueCallUtil.ContactItem) obj;
				ActivityCallUiBinding binding = this.activity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String str = null;
				TextView txtViewUserName = (TextView) binding.txtViewUserName;
				if (contactItem != null) {
					str = contactItem.getName();
				}
				txtViewUserName.setText(str);
				binding = this.activity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				TextView txtViewUserNumber = (TextView) binding.txtViewUserNumber;
				txtViewUserNumber.setText(contactItem != null ? contactItem.getNumber() : null);
				binding = this.activity.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				TextView txtViewPhoneType = (TextView) binding.txtViewPhoneType;
				txtViewPhoneType.setText(contactItem != null ? contactItem.getLabel() : null);
				String photo = contactItem != null ? contactItem.getPhoto() : null;
				// A null or empty photo falls back to a circular letter avatar seeded from the
				// name. With a null contact, both arguments become the text "null".
				if (photo == null || photo.length() == 0) {
					LetterAvatarDrawable letterAvatarDrawable = this.activity.letterTileDrawable;
					if (letterAvatarDrawable == null) {
						Intrinsics.throwUninitializedPropertyAccessException("letterTileDrawable");
						throw null;
					}
					letterAvatarDrawable.setLetterAndColor(String.valueOf(contactItem != null ? contactItem.getName() : null), String.valueOf(contactItem != null ? contactItem.getName() : null));
					letterAvatarDrawable.circleShape = true;
					// The avatar goes through Glide with a cross-fade, so both photo paths animate
					// the same way into the photo view.
					RequestBuilder request = Glide.with(this.activity.getApplicationContext()).load(letterAvatarDrawable);
					DrawableTransitionOptions options = new DrawableTransitionOptions();
					options.crossFade();
					RequestBuilder styledRequest = request.transition(options);
					binding = this.activity.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ShapeableImageView imageViewUserPhoto = (ShapeableImageView) binding.imageViewUserPhoto;
					styledRequest.into(imageViewUserPhoto);
				} else {
					// The photo string goes to Glide unchanged and is shown with the same
					// cross-fade.
					RequestBuilder photoRequest = Glide.with(this.activity.getApplicationContext()).load(contactItem != null ? contactItem.getPhoto() : null);
					DrawableTransitionOptions options2 = new DrawableTransitionOptions();
					options2.crossFade();
					RequestBuilder styledRequest2 = photoRequest.transition(options2);
					binding = this.activity.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ShapeableImageView imageViewUserPhoto2 = (ShapeableImageView) binding.imageViewUserPhoto;
					styledRequest2.into(imageViewUserPhoto2);
				}
				yield Unit.INSTANCE;
            }
		};
	}
}
