/*
 * Marker throwable with no message or fields; its type alone signals the case.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BasketNotFound extends Throwable {
  public static final int $stable = 8;
}
