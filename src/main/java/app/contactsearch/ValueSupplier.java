/*
 * Supplies, on each invoke, one view-model value read from a ComponentActivity.
 */
package app.contactsearch;

public final class ValueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   public final int kind;

   public final androidx.activity.ComponentActivity source;

   public ValueSupplier(androidx.activity.ComponentActivity source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object invoke() {
      // Kinds 0 and 3 give the default factory and kinds 1 and 4 give the ViewModelStore; every
      // other kind, such as 2 or 7, gives the default creation extras.
      switch (kind) {
         case 0:
         case 3:
            return source.getDefaultViewModelProviderFactory();
         case 1:
         case 4:
            return source.getViewModelStore();
         default:
            return source.getDefaultViewModelCreationExtras();
      }
   }
}
