package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CancelOrderOnlineThrowable extends Throwable {
  public static final int $stable = 8;

  /**
   * The message is passed through unchanged; null gives a null getMessage().
   */
  public CancelOrderOnlineThrowable(@Nullable String message) {
    super(message);
  }
}
