/*
 * Throwable with a fixed message stating that remote configuration has turned order history off;
 * it holds no data.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class OrderHistoryIsUnavailableFromConfigThrowable extends Throwable {
  public static final int $stable = 8;

  public OrderHistoryIsUnavailableFromConfigThrowable() {
    super("Order history is deactivated for remote config");
  }
}
