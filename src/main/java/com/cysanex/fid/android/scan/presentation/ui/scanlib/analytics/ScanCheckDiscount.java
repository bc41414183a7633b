/*
 * Keeps the screen class, screen name, event action and event category of one event as constants
 * on a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class ScanCheckDiscount {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "scan-produit";
  /**
   * Shares its screen name with Scan, Loader, ScanProduct, ScanFinaliseBasket and
   * ScanProductError; this action is what sets it apart.
   */
  @NotNull
  public static final String EVENT_ACTION = "verifier-promo";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final ScanCheckDiscount INSTANCE;

  private ScanCheckDiscount() {
  }

  static {
    ScanCheckDiscount instance = new ScanCheckDiscount();
    INSTANCE = instance;
  }
}
