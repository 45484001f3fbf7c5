/*
 * Wraps a Kotlin one-argument function as a Java Function whose results are cast to SearchItem.
 */
package app.contactsearch;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.SearchItem;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

public final class SearchItemFunction implements Function {

   public final int kind;

   public final Function1 delegate;

   public SearchItemFunction(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Object apply(Object obj) {
      // Both branches invoke the delegate and cast, so a non-SearchItem result throws
      // ClassCastException while null passes through.
      if (kind > 0) {
         return (SearchItem) this.delegate.invoke(obj);
      }
      return (SearchItem) this.delegate.invoke(obj);
   }
}
