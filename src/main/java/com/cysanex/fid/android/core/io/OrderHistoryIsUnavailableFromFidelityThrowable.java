/*
 * Throwable with a fixed message for order history being unavailable without valid fidelity; no
 * other fields are kept.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class OrderHistoryIsUnavailableFromFidelityThrowable extends Throwable {
  public static final int $stable = 8;

  public OrderHistoryIsUnavailableFromFidelityThrowable() {
    super("Order history is unavailable (no valid fidelity)");
  }
}
