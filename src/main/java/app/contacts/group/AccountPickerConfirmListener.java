package app.contacts.group;

import android.content.DialogInterface;

import com.prisazo.pynpop.truecaller.ui.notifications.NotificationsFragment;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * On confirm this stores the checked account names under "accounts", reloads contacts and closes
 * the dialog, then hands a checked account to the callback.
 */
public final class AccountPickerConfirmListener implements DialogInterface.OnClickListener {
   public final NotificationsFragment fragment;
   public final Z3.l_2 callback;

   public AccountPickerConfirmListener(NotificationsFragment fragment, Z3.l_2 callback) {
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
      // Names come only from checked accounts, in list order; with none checked, an empty array is
      // stored.
      destination = (Collection)(new ArrayList(P3.m_2.I(accounts, 10)));
      Iterator nameIterator = accounts.iterator();

      while(nameIterator.hasNext()) {
         element = nameIterator.next();
         destination.add(h4.j.P(((TrueCallUtil.ContactAccount)element).getName()).toString());
      }

      List names = (List)destination;
      String[] accountSet = (String[])names.toArray(new String[0]);
      this.fragment.getViewModel().preferences.putStringArray("accounts", accountSet);
      this.fragment.loadContacts();
      dialog.dismiss();
      // The checked accounts are read again after the reload and dismiss, not reused from the
      // first pass.
      accounts = (Iterable)this.fragment.getViewModel().accounts;
      destination = (Collection)(new ArrayList());
      iterator = accounts.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         if (((TrueCallUtil.ContactAccount)element).getChecked()) {
            destination.add(element);
         }
      }

      element = P3.k_2.N((List)destination);
      // The callback runs only when both the picked element and the callback are non-null.
      if (element != null && this.callback != null) {
         this.callback.i(element);
      }

   }
}
