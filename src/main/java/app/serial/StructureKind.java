/*
 * Three shared Kind constants; unlike ObjectKind and PrimitiveKind, they extend Kind directly
 * rather than SerialKind.
 */
package app.serial;

import kinds.Kind;

public final class StructureKind extends Kind {
   public static final StructureKind MAP = new StructureKind();
   public static final StructureKind LIST = new StructureKind();
   public static final StructureKind CLASS = new StructureKind();
}
