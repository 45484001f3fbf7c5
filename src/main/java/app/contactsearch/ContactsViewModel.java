package app.contactsearch;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.a_2;

import app.dialer.contact.ContactManager;

public final class ContactsViewModel extends a_2 {

   public final ContactManager repository;

   public final K_2 events = new K_2<>();

   public ContactsViewModel(Application application) {
      super();
      // The application is checked before it is passed to the ContactManager constructor.
      a4.i_2.f(application, "application");
      ContactManager manager = new ContactManager(application);
      this.repository = manager;
   }
}
