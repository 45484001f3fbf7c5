package app.ui;

import bundles.BundleUtil;

import android.os.Bundle;

public abstract class EmptyArgs {
  /**
   * Single static instance, so every caller shares the same Bundle object.
   */
  public static final Bundle emptyBundle = BundleUtil.newBundle();
}
