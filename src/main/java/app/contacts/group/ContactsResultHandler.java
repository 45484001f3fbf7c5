/*
 * Handles two kinds of results for the notifications fragment, chosen by mode. Mode 0 receives the
 * contact list posted by the view model, sets the shared view model's status to whether the list
 * is non-empty and hands the list to the adapter's differ. Any other mode receives the outcome of
 * the contacts permission request. If granted, it starts fetchAdvanced and, when contacts have not
 * been loaded yet, the first contacts load, the account grouping task and the change observer. If
 * refused, it shows a short toast.
 */
package app.contacts.group;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import actions.FragmentAction;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;

import app.contactsearch.AdvancedRecentFetchKt;
import app.contactsearch.ContactViewModel;

import app.contacts.ui.CallbackRunnable;
import app.contacts.ui.ContactListAdapter;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContactsResultHandler implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final NotificationsFragment fragment;

   public ContactsResultHandler(NotificationsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.mode) {
      case 0:
         List contacts = (List)value;
         NotificationsFragment fragment = this.fragment;
         MutableLiveData status = ((ContactViewModel)fragment.sharedViewModel.getValue()).status;
         // The list must not be null; a null value throws here before anything is submitted.
         Intrinsics.checkNotNull(contacts);
         status.setValue(!((Collection)contacts).isEmpty());
         ContactListAdapter adapter = fragment.contactItemsAdapter;
         // If the fragment has not set up its adapter yet, this throws with the property name.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactItemsAdapter");
            throw null;
         }

         FragmentAction action = new FragmentAction(fragment, 2);
         CallbackRunnable runnable = new CallbackRunnable(action, 1);
         // The list is submitted together with a runnable that wraps FragmentAction in kind 2.
         adapter.getDiffer().submitList(contacts, runnable);
         result = Unit.INSTANCE;
         break;
      default:
         if ((Boolean)value) {
            ContactViewModel sharedViewModel = (ContactViewModel)this.fragment.sharedViewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AdvancedRecentFetchKt.fetchAdvanced(sharedViewModel, continuation));
            // hasContacts is set by ContactListBuilder. While it is false the initial load and its
            // observer are started, so a grant after contacts exist only runs fetchAdvanced.
            if (!this.fragment.getViewModel().hasContacts) {
               this.fragment.loadContacts();
               NotificationsViewModel viewModel = this.fragment.getViewModel();
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new AccountGroupingTask(viewModel).run(scope, continuation));
               NotificationsViewModel loaderViewModel = this.fragment.getViewModel();
               // The loader gets no onLoaded callback and no completion; launch invokes it, and
               // invoke creates a fresh instance with the real completion.
               BuildersKt.launch(ViewModelKt.getViewModelScope(loaderViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactsLoader(loaderViewModel, null, null));
            }
         } else {
            Toast.makeText(this.fragment.requireContext(), "Contact permission denied", Toast.LENGTH_SHORT).show();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
