/*
 * Holds one screen's class and name as constants, with a single instance and no event action or
 * category.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class NoLoyaltyCard {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  /**
   * Same value as AttachLoyaltyCard.SCREEN_NAME, which also carries an event action.
   */
  @NotNull
  public static final String SCREEN_NAME = "pas-de-carte-fid";

  @NotNull
  public static final NoLoyaltyCard INSTANCE;

  private NoLoyaltyCard() {
  }

  static {
    NoLoyaltyCard instance = new NoLoyaltyCard();
    INSTANCE = instance;
  }
}
