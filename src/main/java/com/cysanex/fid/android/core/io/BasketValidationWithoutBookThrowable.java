/*
 * Throwable with a constant message naming an express-pickup validation without a slot; it holds
 * no other data.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BasketValidationWithoutBookThrowable extends Throwable {
  public static final int $stable = 8;

  public BasketValidationWithoutBookThrowable() {
    super("Basket validation without slot -  express pickup");
  }
}
