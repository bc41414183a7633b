/*
 * Holds a screen class and screen name as constants, with its only instance created in the static
 * block.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class CashDesk {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  /**
   * Same value as CashDeskScan.SCREEN_NAME and that class's event action.
   */
  @NotNull
  public static final String SCREEN_NAME = "scan-code-barre";

  @NotNull
  public static final CashDesk INSTANCE;

  private CashDesk() {
  }

  static {
    CashDesk instance = new CashDesk();
    INSTANCE = instance;
  }
}
