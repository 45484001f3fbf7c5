package app.contacts.group;

import O3.q;

import android.net.Uri;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import app.contacts.BooleanUriCallback;
import app.contacts.ContactsObserver;

import java.util.ArrayList;

/**
 * This registers an observer on ContactsContract.Data so that contact changes launch
 * ContactGroupLoader; it reads no contacts itself.
 */
public final class ContactsLoader extends T3.f_2 implements Z3.p_2 {
   public final NotificationsViewModel viewModel;
   public final Z3.a_2 onLoaded;

   public ContactsLoader(NotificationsViewModel viewModel, Z3.a_2 onLoaded, R3.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   @Override
   public final R3.d_2 a(R3.d_2 completion, Object value) {
      return new ContactsLoader(this.viewModel, this.onLoaded, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((ContactsLoader)this.a((R3.d_2)completion, scope)).m(q.a);
   }

   @Override
   public final Object m(Object result) {
      com.bumptech.glide.c_2.p(result);

      try {
         ContactManager repository = this.viewModel.repository;
         Z3.a_2 onLoaded = this.onLoaded;
         ContactUriHandler callback = new ContactUriHandler(this.viewModel, onLoaded, 0);
         Uri uri = ContactsContract.Data.CONTENT_URI;
         a4.i_2.e(uri, "CONTENT_URI");
         ContactsObserver observer = repository.registerObserver(uri, new BooleanUriCallback(callback, 0));
         ((ArrayList)repository.observers).add(observer);
      } catch (Exception e) {
         // a failed observer registration is ignored
      }

      return q.a;
   }
}
