/*
 * Writes each tick or untick in a multi-choice dialog straight into the fragment's view model.
 * Mode 0 sets the checked flag of the account at the tapped position, and any other mode sets the
 * selected flag of the group there.
 */
package app.contacts.group;

import android.content.DialogInterface;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

public final class ContactMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final int mode;
   public final NotificationsFragment fragment;

   public ContactMultiChoiceListener(NotificationsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      // The position which indexes the view model's accounts or groups list directly, so the
      // dialog rows must be built in that list's order.
      switch(this.mode) {
      case 0:
         ((TrueCallUtil.ContactAccount)this.fragment.getViewModel().accounts.get(which)).setChecked(isChecked);
         break;
      default:
         ((TrueCallUtil.ContactGroup)this.fragment.getViewModel().groups.get(which)).set_selected(isChecked);
      }

   }
}
