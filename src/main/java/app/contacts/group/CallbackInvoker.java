/*
 * Runs a stored callback once as a coroutine body. a builds a fresh instance bound to a new
 * completion, and g builds one and runs m with q.a. m passes its result to c_2.p and then calls b
 * on the callback if it is not null.
 */
package app.contacts.group;

import O3.q;

public final class CallbackInvoker extends T3.f_2 implements Z3.p_2 {
   public final Z3.a_2 callback;

   public CallbackInvoker(Z3.a_2 callback, R3.d_2 completion) {
      super(2, completion);
      this.callback = callback;
   }

   @Override
   public final R3.d_2 a(R3.d_2 completion, Object value) {
      return new CallbackInvoker(this.callback, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((CallbackInvoker)this.a((R3.d_2)completion, scope)).m(q.a);
   }

   @Override
   public final Object m(Object result) {
      com.bumptech.glide.c_2.p(result);
      if (this.callback != null) {
         Z3.a_2 callback = this.callback;
         callback.b();
      }

      return q.a;
   }
}
