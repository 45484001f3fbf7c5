/*
 * Mutable pair of colour strings, a tint and a text colour, whose equality and hash use both
 * fields. ThemeUtilsKt builds its fixed theme list from these and looks entries up by name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashHelper;

import java.util.Objects;

public final class ColorTheme {
  public String text;

  public String tint;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ColorTheme)) return false;
    ColorTheme colorTheme = (ColorTheme) obj;
    // Each field is compared null-tolerantly, tint first and then text.
    if (!Intrinsics.areEqual(this.tint, colorTheme.tint)) return false;
    if (!Intrinsics.areEqual(this.text, colorTheme.text)) return false;
    if ("".equals("")) return "".equals("");
    return false;
  }

  @Override
  public final int hashCode() {
    // A null tint or text hashes as 0, as equals accepts them.
    return (Objects.hashCode(this.tint) * 31 + Objects.hashCode(this.text)) * 961;
  }

  @Override
  public final String toString() {
    // The output names tint and text, then hands the helper a fixed tail that holds no field
    // values.
    StringBuilder stringBuilder = new StringBuilder("ColorTheme(tint=");
    stringBuilder.append(this.tint);
    stringBuilder.append(", text=");
    return HashHelper.appendTail(stringBuilder, this.text, ", primary=, backgroundImage=)");
  }
}
