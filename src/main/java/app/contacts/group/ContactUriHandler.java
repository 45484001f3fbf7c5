package app.contacts.group;

import O3.q;

import android.net.Uri;

import androidx.lifecycle.Z_2;

import app.dialer.contact.ContactManager;

import app.contactsearch.CallbackAction;

import app.contacts.RecentCallsSyncer;

import k4.C_2;
import k4.u_2;

/**
 * Mode 0 reloads contact groups on the view model when a change arrives; other modes pass the
 * changed uri to a RecentCallsSyncer in the manager's scope.
 */
public final class ContactUriHandler implements Z3.p_2 {
   public final int mode;
   public final Object target;
   public final O3.a_2 callback;

   public ContactUriHandler(Object target, O3.a_2 callback, int mode) {
      this.mode = mode;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object g(Object changed, Object changedUri) {
      int mode = this.mode;
      Uri uri = (Uri)changedUri;
      switch(mode) {
      case 0:
         NotificationsViewModel viewModel = (NotificationsViewModel)this.target;
         u_2.k(Z_2.i(viewModel), C_2.b, new ContactGroupLoader(viewModel, (Z3.a_2)this.callback, null), 2);
         break;
      default:
         ContactManager manager = (ContactManager)this.target;
         u_2.k((p4.e_2)manager.scope, null, new RecentCallsSyncer(manager, (CallbackAction)(Z3.q)this.callback, uri, null), 3);
      }

      return q.a;
   }
}
