/*
 * Handles clicks on the details screen's buttons, chosen by kind. Kinds 0 and 1 only show a toast.
 * Kind 2 navigates up, or closes the activity when there is nowhere to go back to. Any other kind
 * (3 is used for the call button) passes the selected contact's number to the repository's
 * phone-permission check, with a CallbackAction to run afterwards.
 */
package app.callerid.lookup;

import android.view.View;
import android.widget.Toast;

import com.prisazo.pynpop.truecaller.ui.details.FirstFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import app.contactsearch.CallbackAction;

import androidx.navigation.fragment.NavHostFragment;

public final class FirstFragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final FirstFragment fragment;

    public FirstFragmentClickListener(FirstFragment firstFragment, int kind) {
        this.kind = kind;
        this.fragment = firstFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FirstFragment firstFragment = this.fragment;
        switch (i) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(firstFragment.requireContext(), "Unable to initate sms", 0).show();
                break;
            case 1:
                Toast.makeText(firstFragment.requireContext(), "Unable to edit contact", 0).show();
                break;
            case 2:
                // Close the screen when there is nothing to navigate back to.
                if (!NavHostFragment.findNavController(firstFragment).navigateUp()) {
                    firstFragment.requireActivity().finish();
                }
                break;
            default:
                TrueCallUtil.ContactItem contactItem = firstFragment.getViewModel().selectedContact;
                // Nothing happens until ContactSelectCoroutine has stored a contact that has a
                // number.
                if ((contactItem != null ? contactItem.getNumber() : null) != null) {
                    TrueCallUtil.ContactItem contactItem2 = firstFragment.getViewModel().selectedContact;
                    String didNumber = contactItem2 != null ? contactItem2.getNumber() : null;
                    // The same number goes to the permission check and to the callback, so the
                    // callback acts on the number that was checked.
                    firstFragment.getViewModel().repository.checkPhonePermissions(didNumber, firstFragment.requireContext(), new CallbackAction(firstFragment, 2, didNumber));
                    break;
                } else {
                    break;
                }
        }
    }
}
