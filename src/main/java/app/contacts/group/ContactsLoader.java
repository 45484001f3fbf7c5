/*
 * Registers an observer on the contacts data content URI from a background coroutine. Later
 * contact changes then reach ContactUriHandler in mode 0, which launches ContactGroupLoader with
 * onLoaded. The observer returned by the repository is kept in the repository's observers list.
 */
package app.contacts.group;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.provider.ContactsContract;

import app.dialer.contact.ContactManager;

import app.contacts.BooleanUriCallback;
import app.contacts.ContactsObserver;

import java.util.ArrayList;

public final class ContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NotificationsViewModel viewModel;
   /**
    * May be null, as when ContactsResultHandler starts this loader.
    */
   public final Function0 onLoaded;

   public ContactsLoader(NotificationsViewModel viewModel, Function0 onLoaded, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContactsLoader(this.viewModel, this.onLoaded, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call creates a fresh instance for the given completion and runs the body with Unit.
      return ((ContactsLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // If registering or adding to the list throws, the exception is dropped and the coroutine
      // still completes with Unit, leaving no observer in that list.
      try {
         ContactManager repository = this.viewModel.repository;
         Function0 onLoaded = this.onLoaded;
         ContactUriHandler callback = new ContactUriHandler(this.viewModel, onLoaded, 0);
         Uri uri = ContactsContract.Data.CONTENT_URI;
         Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
         // BooleanUriCallback in kind 0 wraps the handler that receives each change.
         ContactsObserver observer = repository.registerObserver(uri, new BooleanUriCallback(callback, 0));
         ((ArrayList)repository.observers).add(observer);
      } catch (Exception e) {
         // a failed observer registration is ignored
      }

      return Unit.INSTANCE;
   }
}
