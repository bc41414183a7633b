/*
 * Throwable for an online order update that carries only the caller-supplied message, adding no
 * fields, cause or fixed text.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UpdateOrderOnlineThrowable extends Throwable {
  public static final int $stable = 8;

  /**
   * The message is used verbatim, including null.
   */
  public UpdateOrderOnlineThrowable(@Nullable String message) {
    super(message);
  }
}
