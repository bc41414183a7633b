/*
 * Marker throwable with no message or data, carrying meaning by its type alone.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BasketAdditionalOrderSlotError extends Throwable {
  public static final int $stable = 8;
}
