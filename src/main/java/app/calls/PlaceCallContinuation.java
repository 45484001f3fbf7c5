package app.calls;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.telecom.PhoneAccountHandle;

import kotlinx.coroutines.CoroutineScope;

import app.ui.SimAccount;

public final class PlaceCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SimAccount selectedAccount;

    public final Function1 callback;

    /**
     * The callback is always a DialIntentCallback, which is why create() can cast it back when it makes
     * a fresh copy.
     */
    public PlaceCallContinuation(DialIntentCallback callback, SimAccount simAccount, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.selectedAccount = simAccount;
    }

   public final Continuation create(Object value, Continuation completion) {
      PlaceCallContinuation continuation = new PlaceCallContinuation((DialIntentCallback) this.callback, this.selectedAccount, completion);
      return continuation;
   }

   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      PlaceCallContinuation continuation = (PlaceCallContinuation) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object value) {
      kotlin.ResultKt.throwOnFailure(value);
      SimAccount account = selectedAccount;
      PhoneAccountHandle handle;
      // With no selected account, a null handle is passed on. The action-2 callback then places no
      // call and only finishes the activity.
      if (account != null) {
         handle = account.handle;
      } else {
         handle = null;
      }

      callback.invoke(handle);
      return Unit.INSTANCE;
   }
}
