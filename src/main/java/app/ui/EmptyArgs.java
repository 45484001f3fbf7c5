/*
 * One static Bundle, created empty when the class loads and shared by all users.
 */
package app.ui;

import android.os.Bundle;

public abstract class EmptyArgs {
  public static final Bundle emptyBundle = new Bundle();
}
