/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that passes each changed value to
 * it. It reports that function as its delegate, so equality and hashing follow the wrapped
 * function rather than the wrapper.
 */
package app.contactsearch;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/* Adapts a Z3.l_2 function to the L_2 interface and exposes it as the
   a4.f_2 delegate used for equality and hashing. */
public final class CallbackBridge implements Observer, FunctionAdapter {

   public final int kind;

   public final Function1 delegate;

   public CallbackBridge(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Function getFunctionDelegate() {
      return this.delegate;
   }

   @Override
   public void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   @Override
   public boolean equals(Object other) {
      // Either branch gives the same answer: any Observer that is also a FunctionAdapter with an
      // equal delegate counts as equal, including a separately built bridge around the same
      // function.
      if (kind != 0) {
         return other instanceof Observer && other instanceof FunctionAdapter
            && Intrinsics.areEqual(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
      }
      return other instanceof Observer && other instanceof FunctionAdapter
         && Intrinsics.areEqual(this.delegate, ((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public int hashCode() {
      // Hashing the delegate keeps hashCode consistent with equals.
      return this.delegate.hashCode();
   }
}
