/*
 * Holds the four constant strings of one event (screen class, screen name, event action and
 * category) on a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class ScanProductError {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "scan-produit";
  /**
   * Same screen name and category as ScanProduct; only this action differs.
   */
  @NotNull
  public static final String EVENT_ACTION = "erreur-scan-produit";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final ScanProductError INSTANCE;

  private ScanProductError() {
  }

  static {
    ScanProductError instance = new ScanProductError();
    INSTANCE = instance;
  }
}
