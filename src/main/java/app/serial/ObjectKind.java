/*
 * Three shared SerialKind constants, each a distinct instance with no fields of its own.
 */
package app.serial;

public final class ObjectKind extends SerialKind {
   public static final ObjectKind SEALED = new ObjectKind();
   public static final ObjectKind ENUM = new ObjectKind();
   public static final ObjectKind OBJECT = new ObjectKind();
}
