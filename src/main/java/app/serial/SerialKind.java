/*
 * Abstract Kind subtype with no members, extended by ObjectKind and PrimitiveKind.
 */
package app.serial;

import kinds.Kind;

public abstract class SerialKind extends Kind {}
