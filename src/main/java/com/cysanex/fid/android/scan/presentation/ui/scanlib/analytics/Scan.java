/*
 * Holds a screen class and screen name as string constants, with one instance set up in the static
 * block.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class Scan {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  /**
   * Also the screen name of Loader.
   */
  @NotNull
  public static final String SCREEN_NAME = "scan-produit";

  @NotNull
  public static final Scan INSTANCE;

  private Scan() {
  }

  static {
    Scan instance = new Scan();
    INSTANCE = instance;
  }
}
