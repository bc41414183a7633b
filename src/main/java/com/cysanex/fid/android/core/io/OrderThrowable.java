package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderThrowable extends Throwable {
  public static final int $stable = 8;

  /**
   * The message is passed through as given; a null one gives a null message.
   */
  public OrderThrowable(@Nullable String message) {
    super(message);
  }
}
