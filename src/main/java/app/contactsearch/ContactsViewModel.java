/*
 * Application-scoped view model that builds one ContactManager from the application when it is
 * constructed and holds a MutableLiveData for events, which starts with no value.
 */
package app.contactsearch;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.dialer.contact.ContactManager;

public final class ContactsViewModel extends AndroidViewModel {

   public final ContactManager repository;

   public final MutableLiveData events = new MutableLiveData<>();

   public ContactsViewModel(Application application) {
      super(application);
      // A null application makes this throw a NullPointerException naming the parameter.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      ContactManager manager = new ContactManager(application);
      this.repository = manager;
   }
}
