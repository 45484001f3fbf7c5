package app.contactsearch;

import androidx.lifecycle.L_2;

/* Adapts a Z3.l_2 function to the L_2 interface and exposes it as the
   a4.f_2 delegate used for equality and hashing. */
public final class CallbackBridge implements L_2, a4.f_2 {

   public final int kind;

   public final Z3.l_2 delegate;

   public CallbackBridge(int kind, Z3.l_2 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public O3.a_2 a() {
      return this.delegate;
   }

   @Override
   public void b(Object value) {
      // The delegate's return value is discarded.
      this.delegate.i(value);
   }

   /**
    * Equality and hashCode both use only the wrapped delegate, so two bridges over the same
    * function match and hash alike.
    */
   @Override
   public boolean equals(Object other) {
      if (kind != 0) {
         return other instanceof L_2 && other instanceof a4.f_2
            && a4.i_2.a(this.delegate, ((a4.f_2) other).a());
      }
      return other instanceof L_2 && other instanceof a4.f_2
         && a4.i_2.a(this.delegate, ((a4.f_2) other).a());
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }
}
