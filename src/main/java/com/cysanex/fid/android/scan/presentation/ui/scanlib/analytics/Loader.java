/*
 * Holds a screen class and screen name as constants, and one instance built in the static block.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class Loader {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  /**
   * Same value as Scan.SCREEN_NAME and the screen name of ScanProduct.
   */
  @NotNull
  public static final String SCREEN_NAME = "scan-produit";

  @NotNull
  public static final Loader INSTANCE;

  private Loader() {
  }

  static {
    Loader instance = new Loader();
    INSTANCE = instance;
  }
}
