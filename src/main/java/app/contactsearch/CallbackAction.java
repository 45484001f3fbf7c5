/*
 * Adapts one three-argument callback to six behaviours picked by kind. Kinds 0 to 4 take a
 * SimAccount and two Booleans, read a number from argument, and place a call through the
 * ContactManager of the target's view model. Any other kind launches a ContactListLoader on the IO
 * dispatcher. target and argument are untyped and cast differently per kind, so the kind given to
 * the constructor must match the objects passed with it, or invoke throws ClassCastException.
 */
package app.contactsearch;

import android.net.Uri;
import android.telecom.PhoneAccountHandle;

import androidx.lifecycle.ViewModelKt;

import app.calls2.CallLogViewModel;
import app.calls2.ContactListLoader;
import app.dialer.contact.ContactManager;
import app.ui.SimAccount;

import com.prisazo.pynpop.truecaller.MainActivity;
import com.prisazo.pynpop.truecaller.dialpad.DialPadFragment;
import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.ui.home.HomeFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Three-argument callback whose action is chosen by kind: places a call with the chosen SIM or reloads the contact list. */
public final class CallbackAction implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 to 4 place calls, and every other value, negatives included,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Per kind: MainActivity (0), DialPadFragment (1), FirstFragment (2 and 3), HomeFragment (4),
     * CallLogViewModel (any other).
     */
    public final Object target;
    /**
     * Number source per kind: SearchItem (0, 1), a plain String (2), PhoneNumber (3), RecentItem
     * (4), or a Function0 handed to ContactListLoader for any other kind.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, unlike the field order, so the two Object
     * parameters can be swapped without a compile error.
     */
    public CallbackAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // Function3
    public final Object invoke(Object first, Object second, Object third) {
        // Every branch returns Unit, so a caller cannot tell whether a call was placed.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stays null when no SIM was chosen, and then every calling branch returns without
        // dialing.
        PhoneAccountHandle phoneAccountHandle = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The two Booleans are unboxed only for their casts, so a null or non-Boolean
                // value throws before anything is dialed.
                SimAccount simAccount = (SimAccount) first;
                ((Boolean) second).booleanValue();
                ((Boolean) third).booleanValue();
                if (simAccount != null) {
                    phoneAccountHandle = simAccount.handle;
                }
                if (phoneAccountHandle != null) {
                    ((MainActivity) target).getViewModel().contactManager.placeCall(((TrueCallUtil.SearchItem) argument).getNumber(), simAccount.handle);
                }
                return unit;
            case 1:
                SimAccount simAccount2 = (SimAccount) first;
                ((Boolean) second).booleanValue();
                ((Boolean) third).booleanValue();
                if (simAccount2 != null) {
                    phoneAccountHandle = simAccount2.handle;
                }
                if (phoneAccountHandle != null) {
                    ((DialPadFragment) target).getViewModel().contactManager.placeCall(((TrueCallUtil.SearchItem) argument).getNumber(), simAccount2.handle);
                }
                return unit;
            case 2:
                SimAccount simAccount3 = (SimAccount) first;
                ((Boolean) second).booleanValue();
                ((Boolean) third).booleanValue();
                ContactManager contactManager = ((FirstFragment) target).getViewModel().contactManager;
                if (simAccount3 != null) {
                    phoneAccountHandle = simAccount3.handle;
                }
                // Like kinds 0, 1 and 4, kinds 2 and 3 place no call without a SIM handle: without
                // the phone permissions checkPhonePermissions has placed it already.
                if (phoneAccountHandle != null) {
                    contactManager.placeCall((String) argument, phoneAccountHandle);
                }
                return unit;
            case 3:
                SimAccount simAccount4 = (SimAccount) first;
                ((Boolean) second).booleanValue();
                ((Boolean) third).booleanValue();
                ContactManager contactManager2 = ((FirstFragment) target).getViewModel().contactManager;
                // Kind 3 reads the number before checking the SIM, so getNumber runs even when no
                // call follows.
                String number = ((TrueCallUtil.PhoneNumber) argument).getNumber();
                if (simAccount4 != null) {
                    phoneAccountHandle = simAccount4.handle;
                }
                if (phoneAccountHandle != null) {
                    contactManager2.placeCall(number, phoneAccountHandle);
                }
                return unit;
            case 4:
                SimAccount simAccount5 = (SimAccount) first;
                ((Boolean) second).booleanValue();
                ((Boolean) third).booleanValue();
                if (simAccount5 != null) {
                    phoneAccountHandle = simAccount5.handle;
                }
                if (phoneAccountHandle != null) {
                    ((HomeFragment) target).getViewModel().contactManager.placeCall(((TrueCallUtil.RecentItem) argument).getNumber(), simAccount5.handle);
                }
                return unit;
            // A kind outside 0 to 4, such as 5 or -1, arrives here with another argument layout:
            // two Booleans, then a Uri. getClass throws NullPointerException if either Boolean is
            // null.
            default:
                ((Boolean) first).getClass();
                ((Boolean) second).getClass();
                Uri uri = (Uri) third;
                CallLogViewModel callsViewModel = (CallLogViewModel) target;
                // The loader runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared. argument reaches it as a Function0.
                BuildersKt.launch(ViewModelKt.getViewModelScope(callsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactListLoader(callsViewModel, (kotlin.jvm.functions.Function0) argument));
                return unit;
        }
    }
}
