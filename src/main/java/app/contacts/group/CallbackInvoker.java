package app.contacts.group;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This task runs the callback once when one is given; with a null callback it finishes without
 * doing anything.
 */
public final class CallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 callback;

   public CallbackInvoker(Function0 callback, Continuation completion) {
      super(2, completion);
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CallbackInvoker(this.callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CallbackInvoker)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.callback != null) {
         Function0 callback = this.callback;
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
