/*
 * Reacts to a change notification carrying a Uri by launching a coroutine; mode decides what
 * target and callback are and which work runs. In mode 0 the target is a NotificationsViewModel,
 * and a ContactGroupLoader runs on the IO dispatcher in the view model's scope. In any other mode
 * the target is a ContactManager, and a RecentCallsSyncer runs in the manager's own scope with the
 * changed Uri.
 */
package app.contacts.group;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.dialer.contact.ContactManager;

import app.contactsearch.CallbackAction;

import app.contacts.RecentCallsSyncer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ContactUriHandler implements Function2 {
   public final int mode;
   public final Object target;
   public final kotlin.Function callback;

   public ContactUriHandler(Object target, kotlin.Function callback, int mode) {
      this.mode = mode;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object changed, Object changedUri) {
      int mode = this.mode;
      Uri uri = (Uri)changedUri;
      switch(mode) {
      case 0:
         // The casts of target and callback only succeed when they match the mode given to the
         // constructor.
         NotificationsViewModel viewModel = (NotificationsViewModel)this.target;
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ContactGroupLoader(viewModel, (Function0)this.callback).load(scope, continuation));
         break;
      default:
         ContactManager manager = (ContactManager)this.target;
         BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecentCallsSyncer(manager, (CallbackAction)this.callback, uri).load(continuation));
      }

      return Unit.INSTANCE;
   }
}
