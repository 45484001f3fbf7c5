/*
 * Nine shared SerialKind constants, each a distinct instance carrying no state of its own.
 */
package app.serial;

public final class PrimitiveKind extends SerialKind {
   public static final PrimitiveKind FLOAT;
   public static final PrimitiveKind LONG;
   public static final PrimitiveKind BOOLEAN;
   public static final PrimitiveKind STRING;
   public static final PrimitiveKind SHORT;
   public static final PrimitiveKind INT;
   public static final PrimitiveKind CHAR;
   public static final PrimitiveKind DOUBLE;
   public static final PrimitiveKind BYTE;

   static {
      // The static initializer creates each constant once, when the class is first initialized, so
      // every field is non-null before outside code can read it.
      BOOLEAN = new PrimitiveKind();
      BYTE = new PrimitiveKind();
      CHAR = new PrimitiveKind();
      SHORT = new PrimitiveKind();
      INT = new PrimitiveKind();
      LONG = new PrimitiveKind();
      FLOAT = new PrimitiveKind();
      DOUBLE = new PrimitiveKind();
      STRING = new PrimitiveKind();
   }
}
