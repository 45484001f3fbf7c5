/*
 * Holds the state of the notifications contacts screen. This covers the contacts repository, the
 * working list ContactListBuilder fills, the LiveData that publishes copies of it, the groups and
 * accounts the picker dialogs tick, and a Bundle of saved choices. loadContacts hands a contact
 * list to ContactListBuilder on the IO dispatcher in this view model's scope.
 */
package app.contacts.group;

import androidx.core.os.BundleKt;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotificationsViewModel extends androidx.lifecycle.AndroidViewModel {
   public final ContactManager repository;
   /**
    * ContactListBuilder clears and refills this on each run; observers receive copies through
    * contactsData.
    */
   public final ArrayList items;
   public final MutableLiveData contactsData;
   public List groups;
   public List accounts;
   public boolean hasContacts;
   /**
    * Keeps the picker results as string arrays under "accounts" and "groups"; it starts empty and
    * lives as long as the view model.
    */
   public final Bundle preferences;
   public Parcelable savedState;

   public NotificationsViewModel(Application mApp) {
      super(mApp);
      Intrinsics.checkNotNullParameter(mApp, "mApp");
      this.repository = new ContactManager(mApp);
      (new MutableLiveData()).setValue("This is notifications Fragment");
      this.items = new ArrayList();
      this.groups = (List)(new ArrayList());
      this.accounts = (List)(new ArrayList());
      this.contactsData = new MutableLiveData();
      this.preferences = BundleKt.bundleOf();
   }

   public final void loadContacts(List contacts) {
      // Returns at once; the list is laid out on a background thread and arrives later through
      // contactsData.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactListBuilder(this, contacts, null));
   }

   /** The name CallLogStateHandler calls: the same as loadContacts(contacts). */
   public final void setContacts(List contacts) {
      loadContacts(contacts);
   }
}
