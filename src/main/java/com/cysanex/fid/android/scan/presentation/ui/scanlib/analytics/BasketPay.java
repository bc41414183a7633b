/*
 * Keeps one event's screen class, screen name, event action and category as constants, with a
 * single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
  parameters = 1
)
public final class BasketPay {
  public static final int $stable = 0;
  @NotNull
  public static final String SCREEN_CLASS = "scan-lib";
  @NotNull
  public static final String SCREEN_NAME = "panier";
  /**
   * Shares its screen name with Basket; this action and the category are what it adds.
   */
  @NotNull
  public static final String EVENT_ACTION = "payer-en-caisse";
  @NotNull
  public static final String EVENT_CATEGORY = "scan-lib";

  @NotNull
  public static final BasketPay INSTANCE;

  private BasketPay() {
  }

  static {
    BasketPay instance = new BasketPay();
    INSTANCE = instance;
  }
}
