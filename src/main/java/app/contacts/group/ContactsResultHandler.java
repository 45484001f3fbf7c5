package app.contacts.group;

import O3.q;

import actions.FragmentAction;

import android.widget.Toast;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Z_2;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;

import app.contactsearch.AdvancedRecentFetch;
import app.contactsearch.ContactViewModel;

import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.ContactListAdapter;

import java.util.Collection;
import java.util.List;

import k4.C_2;
import k4.u_2;

/**
 * One handler serves two callbacks, chosen by mode: mode 0 receives the loaded contact list, and
 * any other mode receives the contacts-permission result as a Boolean.
 */
public final class ContactsResultHandler implements Z3.l_2 {
   public final int mode;
   public final NotificationsFragment fragment;

   public ContactsResultHandler(NotificationsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object i(Object value) {
      Object result;
      switch(this.mode) {
      case 0:
         List contacts = (List)value;
         NotificationsFragment fragment = this.fragment;
         F_2 status = ((ContactViewModel)fragment.sharedViewModel.getValue()).status;
         a4.i_2.c(contacts);
         // An empty list sets the status to false and a non-empty one sets it to true.
         status.j(!((Collection)contacts).isEmpty());
         ContactListAdapter adapter = fragment.contactItemsAdapter;
         // The adapter must be set before this runs; if it is null, this throws instead of
         // skipping the update.
         if (adapter == null) {
            a4.i_2.h("contactItemsAdapter");
            throw null;
         }

         FragmentAction action = new FragmentAction(fragment, 2);
         CallbackRunnable runnable = new CallbackRunnable(action, 1);
         adapter.differ.b(contacts, runnable);
         result = q.a;
         break;
      default:
         if ((Boolean)value) {
            ContactViewModel sharedViewModel = (ContactViewModel)this.fragment.sharedViewModel.getValue();
            u_2.k(Z_2.i(sharedViewModel), C_2.b, new AdvancedRecentFetch(sharedViewModel, null), 2);
            // Contacts, account grouping and the loader start only while hasContacts is false;
            // after that, a later grant launches just the AdvancedRecentFetch task.
            if (!this.fragment.getViewModel().hasContacts) {
               this.fragment.loadContacts();
               NotificationsViewModel viewModel = this.fragment.getViewModel();
               u_2.k(Z_2.i(viewModel), C_2.b, new AccountGroupingTask(viewModel, null), 2);
               NotificationsViewModel loaderViewModel = this.fragment.getViewModel();
               u_2.k(Z_2.i(loaderViewModel), C_2.b, new ContactsLoader(loaderViewModel, null, null), 2);
            }
         } else {
            // A denial only shows a short toast and changes no state.
            Toast.makeText(this.fragment.O(), "Contact permission denied", 0).show();
         }

         result = q.a;
      }

      return result;
   }
}
