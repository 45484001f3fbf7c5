package app.contactsearch;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$SearchItem;

import java.util.function.Function;

public final class SearchItemFunction implements Function {

   public final int kind;

   public final Z3.l_2 delegate;

   public SearchItemFunction(int kind, Z3.l_2 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * The delegate's result is cast to SearchItem, so a delegate returning another type throws
    * ClassCastException.
    */
   @Override
   public Object apply(Object obj) {
      if (kind > 0) {
         return (TrueCallUtil$SearchItem) this.delegate.i(obj);
      }
      return (TrueCallUtil$SearchItem) this.delegate.i(obj);
   }
}
