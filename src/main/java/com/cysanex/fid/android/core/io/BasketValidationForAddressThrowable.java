/*
 * Throwable with a fixed address-invalid message and no other state; every instance reads the
 * same.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BasketValidationForAddressThrowable extends Throwable {
  public static final int $stable = 8;

  public BasketValidationForAddressThrowable() {
    super("Address is invalid");
  }
}
