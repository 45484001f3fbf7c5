/*
 * Wraps a Kotlin one-argument function as a Java Predicate.
 */
package app.contactsearch;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/* Z3.l_2 delegate returning Boolean, exposed as a Java Predicate. */
public final class BooleanPredicate implements Predicate {

   public final int kind;

   public final Function1 delegate;

   public BooleanPredicate(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public boolean test(Object obj) {
      // Both branches make the same call, so kind never changes the result; a null or non-Boolean
      // return throws during the cast or unboxing.
      if (kind > 0) {
         return (Boolean) this.delegate.invoke(obj);
      }
      return (Boolean) this.delegate.invoke(obj);
   }
}
