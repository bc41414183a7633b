/*
 * Keeps the screen class, screen name, event action and category of one event as constants on a
 * single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class CashDeskScan {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "scan-code-barre";
  /**
   * Repeats the screen name as a separate constant, so editing one value leaves the other
   * unchanged.
   */
  @NotNull
  public static final String EVENT_ACTION = "scan-code-barre";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final CashDeskScan INSTANCE;

  private CashDeskScan() {
  }

  static {
    CashDeskScan instance = new CashDeskScan();
    INSTANCE = instance;
  }
}
