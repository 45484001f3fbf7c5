/*
 * Handles the confirm button of the account picker dialog. It reads which accounts in the
 * fragment's view model are checked and saves their trimmed names under the "accounts" key of the
 * view model's preferences bundle. It then reloads the contacts, dismisses the dialog and hands
 * the first checked account to the optional callback. The checked flags it reads are the ones
 * ContactMultiChoiceListener sets in mode 0 as the user ticks boxes.
 */
package app.contacts.group;

import android.content.DialogInterface;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AccountPickerConfirmListener implements DialogInterface.OnClickListener {
   public final NotificationsFragment fragment;
   /**
    * May be null; when it is null, or when no account is checked, nothing is reported after the
    * dialog closes.
    */
   public final Function1 callback;

   public AccountPickerConfirmListener(NotificationsFragment fragment, Function1 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Iterable accounts = (Iterable)this.fragment.getViewModel().accounts;
      Collection destination = (Collection)(new ArrayList());
      Iterator iterator = accounts.iterator();

      Object element;
      while(iterator.hasNext()) {
         element = iterator.next();
         if (((TrueCallUtil.ContactAccount)element).getChecked()) {
            destination.add(element);
         }
      }

      accounts = (Iterable)((List)destination);
      destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10)));
      Iterator nameIterator = accounts.iterator();

      while(nameIterator.hasNext()) {
         element = nameIterator.next();
         // Names are trimmed before saving, so " Personal " is stored as "Personal"; the array
         // keeps the order of the accounts list.
         destination.add(StringsKt.trim(((TrueCallUtil.ContactAccount)element).getName()).toString());
      }

      List names = (List)destination;
      String[] accountSet = (String[])names.toArray(new String[0]);
      this.fragment.getViewModel().preferences.putStringArray("accounts", accountSet);
      this.fragment.loadContacts();
      dialog.dismiss();
      // The checked accounts are filtered a second time after loadContacts, and only the first of
      // them is passed to the callback.
      accounts = (Iterable)this.fragment.getViewModel().accounts;
      destination = (Collection)(new ArrayList());
      iterator = accounts.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         if (((TrueCallUtil.ContactAccount)element).getChecked()) {
            destination.add(element);
         }
      }

      element = CollectionsKt.firstOrNull((List)destination);
      if (element != null && this.callback != null) {
         this.callback.invoke(element);
      }

   }
}
