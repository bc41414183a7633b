/*
 * Carries the amount and a delivery flag alongside a message that embeds the amount, so handlers
 * can read the number without parsing text.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
/**
 * The minimum amount to validate a basket is not reached yet
 */
public final class BasketMinAmountNotReachedThrowable extends Throwable {
  public static final int $stable = 8;

  private final double amount;
  private final boolean isDelivery;

  public BasketMinAmountNotReachedThrowable(double amount, boolean isDelivery) {
    // Java double formatting applies, so an amount of 15 gives "Min amount (15.0) still to be
    // reached".
    super("Min amount (" + amount + ") still to be reached");
    this.amount = amount;
    this.isDelivery = isDelivery;
  }

  public final double getAmount() {
    return this.amount;
  }

  public final boolean isDelivery() {
    return this.isDelivery;
  }
}
