/*
 * Throwable with the constant message that a loyalty amount is required, and no other state.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RequireLoyaltyAmountThrowable extends Throwable {
  public static final int $stable = 8;

  public RequireLoyaltyAmountThrowable() {
    super("loyalty amount is required");
  }
}
