/*
 * Keeps the screen class and screen name of one screen as constants, with no event action, behind
 * a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class ManualBarcode {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  /**
   * Shared with ManualBarcodeContinue, which adds an event action.
   */
  @NotNull
  public static final String SCREEN_NAME = "saisie-manuelle";

  @NotNull
  public static final ManualBarcode INSTANCE;

  private ManualBarcode() {
  }

  static {
    ManualBarcode instance = new ManualBarcode();
    INSTANCE = instance;
  }
}
