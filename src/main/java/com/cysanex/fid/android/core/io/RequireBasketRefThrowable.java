package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
/**
 * Thrown when a basket reference is required but missing.
 */
public final class RequireBasketRefThrowable extends Throwable {
  public static final int $stable = 8;

  /**
   * Takes no arguments; the message is a literal shared by all instances.
   */
  public RequireBasketRefThrowable() {
    super("Could not is required");
  }
}
