package app.contactsearch;

public final class ValueSupplier extends a4.j implements Z3.a_2 {

   public final int kind;

   public final d.l_2 source;

   public ValueSupplier(d.l_2 source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object b() {
      // Kinds 0 and 3 read c(), 1 and 4 read f(); every other kind, including negatives, reads
      // d().
      switch (kind) {
         case 0:
         case 3:
            return source.c();
         case 1:
         case 4:
            return source.f();
         default:
            return source.d();
      }
   }
}
