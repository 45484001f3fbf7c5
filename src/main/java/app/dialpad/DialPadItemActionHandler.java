/*
 * Routes item events from three lists of the dial pad screen through one Function3, with kind
 * picking how the arguments are cast: 0 for dial keys, 1 for search results, anything else for a
 * SIM account choice. Dial keys type into the fragment's input field and mirror its text into the
 * view model's dialedNumber LiveData. Search results open a contact screen or start a
 * permission-gated call, and a SIM choice places a call for the dialed number. Each branch returns
 * Unit, so callers get no result value.
 */
package app.dialpad;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import app.contactsearch.CallbackAction;

import app.contacts.ui.SearchAction;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ui.SimAccount;

import app.dialpad.model.DialKeyItem;

import sim.SimAccountAction;

import com.prisazo.pynpop.truecaller.R;
import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;
import com.google.android.material.textfield.TextInputEditText;

import binding.ActivityMainBinding;

import kotlin.Pair;

import kotlin.Unit;

public final class DialPadItemActionHandler implements Function3 {
    public final int kind;
    public final DialPadFragment fragment;

    /**
     * kind must match the argument types the caller passes; a mismatch fails with
     * ClassCastException at the first cast in invoke.
     */
    public DialPadItemActionHandler(DialPadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object action, Object item, Object view) {

        switch (this.kind) {
            case 0: {
                DialKeyAction action2 = (DialKeyAction) action;
                DialKeyItem item2 = (DialKeyItem) item;
                View view2 = (View) view;
                Intrinsics.checkNotNullParameter(action2, "action");
                Intrinsics.checkNotNullParameter(item2, "item");
                Intrinsics.checkNotNullParameter(view2, "view");
                // PRESS uses keyCode, LONGPRESS uses longPressKeyCode, and NAV falls through with
                // no effect.
                int ordinal = action2.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Integer num = item2.longPressKeyCode;
                        // Keys without a long-press code ignore the long press.
                        if (num != null) {
                            DialPadFragment dialPadFragment = this.fragment;
                            ActivityMainBinding activityMainBinding = dialPadFragment.binding;
                            // A null binding throws here, before any key event is sent.
                            Intrinsics.checkNotNull(activityMainBinding);
                            // A single ACTION_DOWN event (action 0, repeat 0) lets the edit text
                            // handle the key itself, as if it were typed.
                            KeyEvent keyEvent = new KeyEvent(0L, 0L, 0, num.intValue(), 0);
                            ((TextInputEditText) activityMainBinding.dialInput).dispatchKeyEvent(keyEvent);
                            // The field text is read after the key event, so dialedNumber receives the
                            // updated input.
                            MutableLiveData query = dialPadFragment.getViewModel().dialedNumber;
                            ActivityMainBinding activityMainBinding2 = dialPadFragment.binding;
                            Intrinsics.checkNotNull(activityMainBinding2);
                            query.setValue(String.valueOf(((TextInputEditText) activityMainBinding2.dialInput).getText()));
                        }
                    }
                } else {
                    DialPadFragment dialPadFragment2 = this.fragment;
                    ActivityMainBinding activityMainBinding3 = dialPadFragment2.binding;
                    Intrinsics.checkNotNull(activityMainBinding3);
                    KeyEvent keyEvent2 = new KeyEvent(0L, 0L, 0, item2.keyCode, 0);
                    ((TextInputEditText) activityMainBinding3.dialInput).dispatchKeyEvent(keyEvent2);
                    MutableLiveData query2 = dialPadFragment2.getViewModel().dialedNumber;
                    ActivityMainBinding activityMainBinding4 = dialPadFragment2.binding;
                    Intrinsics.checkNotNull(activityMainBinding4);
                    query2.setValue(String.valueOf(((TextInputEditText) activityMainBinding4.dialInput).getText()));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                SearchAction action2 = (SearchAction) action;
                SearchItem item2 = (SearchItem) item;
                View view2 = (View) view;
                Intrinsics.checkNotNullParameter(action2, "action");
                Intrinsics.checkNotNullParameter(item2, "item");
                Intrinsics.checkNotNullParameter(view2, "view");
                // Ordinal 0 opens the contact screen, 1 does nothing, 2 checks phone permissions
                // before a call, and any other value throws.
                int ordinal = action2.ordinal();
                DialPadFragment dialPadFragment = this.fragment;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        CallbackAction callback = new CallbackAction(dialPadFragment, 1, item2);
                        // The CallbackAction, built from the fragment and the item, is handed to
                        // the permission check; when and whether it runs is decided by
                        // checkPhonePermissions.
                        dialPadFragment.getViewModel().repository.checkPhonePermissions(item2.getNumber(), dialPadFragment.requireContext(), callback);
                    }
                } else {
                    // An item with a contact id is opened by id as a contact, one without by
                    // number as a recent entry; for example an id-less item with number 555 yields
                    // source=recent and number=555.
                    String param = item2.getContactId() == null ? "number" : "id";
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(dialPadFragment);
                    String source = item2.getContactId() == null ? "recent" : "contact";
                    Pair source2 = new Pair("source", source);
                    Pair param2 = new Pair(param, item2.getContactId() == null ? item2.getNumber() : item2.getContactId());
                    navController.navigate(R.id.navigation_contact, androidx.core.os.BundleKt.bundleOf(source2, param2), null);
                }
                return Unit.INSTANCE;
            }

            default: {
                // Here view carries an Integer; the cast and the getClass call make a null or
                // non-Integer third argument throw.
                SimAccountAction action3 = (SimAccountAction) action;
                SimAccount item3 = (SimAccount) item;
                ((Integer) view).getClass();
                Intrinsics.checkNotNullParameter(action3, "action");
                Intrinsics.checkNotNullParameter(item3, "item");
                DialPadFragment dialPadFragment2 = this.fragment;
                String it = dialPadFragment2.getViewModel().dialedNumber.getValue();
                // A null or empty dialed number places no call; otherwise the call goes out
                // through the repository with the chosen SIM's handle.
                if (it != null && it.length() != 0) {
                    dialPadFragment2.getViewModel().repository.placeCall(it, item3.handle);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
