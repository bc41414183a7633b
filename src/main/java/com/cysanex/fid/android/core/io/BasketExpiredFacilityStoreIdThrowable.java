/*
 * Throwable whose only content is the caller's message, which may be null and is passed to
 * Throwable unchanged.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BasketExpiredFacilityStoreIdThrowable extends Throwable {
  public static final int $stable = 8;

  public BasketExpiredFacilityStoreIdThrowable(@Nullable String message) {
    super(message);
  }
}
