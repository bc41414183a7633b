/*
 * Throwable carrying a constant missing-order-id message and no fields, so handlers tell it apart
 * by type.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
/**
 * Require OrderId
 */
public final class RequireOrderIdThrowable extends Throwable {
  public static final int $stable = 8;

  public RequireOrderIdThrowable() {
    super("OrderId is required");
  }
}
