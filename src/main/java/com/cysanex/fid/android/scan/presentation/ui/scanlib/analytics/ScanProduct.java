/*
 * Keeps the screen class, screen name, event action and category of one event as constants,
 * exposed through one instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class ScanProduct {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "scan-produit";
  /**
   * Equal to SCREEN_NAME but a separate constant, so the two can be changed independently.
   */
  @NotNull
  public static final String EVENT_ACTION = "scan-produit";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final ScanProduct INSTANCE;

  private ScanProduct() {
  }

  static {
    ScanProduct instance = new ScanProduct();
    INSTANCE = instance;
  }
}
