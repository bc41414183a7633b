/*
 * Throwable without message or data, recognised only by its type when caught.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BasketOrderIdNotFoundedError extends Throwable {
  public static final int $stable = 8;
}
