package app.contacts.group;

import R0.z_2;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Z_2;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;
import java.util.List;

import k4.C_2;
import k4.u_2;

/**
 * Holds the contact rows, the group and account lists, and the selection preferences for the
 * notifications screen.
 */
public final class NotificationsViewModel extends androidx.lifecycle.a_2 {
   public final ContactManager repository;
   public final ArrayList items;
   public final K_2 contactsData;
   public List groups;
   public List accounts;
   public boolean hasContacts;
   public final Bundle preferences;
   public Parcelable savedState;

   public NotificationsViewModel(Application mApp) {
      a4.i_2.f(mApp, "mApp");
      super();
      this.repository = new ContactManager(mApp);
      (new K_2()).j("This is notifications Fragment");
      this.items = new ArrayList();
      this.groups = (List)(new ArrayList());
      this.accounts = (List)(new ArrayList());
      this.contactsData = new K_2();
      // Group and account selections are written into this Bundle under "groups" and "accounts".
      this.preferences = z_2.d();
   }

   /**
    * Each call launches a new rebuild, and each rebuild clears items first, so the last one to
    * finish decides the list.
    */
   public final void loadContacts(List contacts) {
      u_2.k(Z_2.i(this), C_2.b, new ContactListBuilder(this, contacts, null), 2);
   }
}
