/*
 * A single shared error value: the private constructor leaves INSTANCE as the only object, and
 * equality, hash and text are fixed to match.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AdditionalOrderGenericError extends Throwable {

  @NotNull
  public static final AdditionalOrderGenericError INSTANCE = new AdditionalOrderGenericError();
  public static final int $stable = 8;

  private AdditionalOrderGenericError() {}

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof AdditionalOrderGenericError)) return false;

    // Any other AdditionalOrderGenericError counts as equal, so all instances behave as one.
    return true;
  }

  @Override
  public int hashCode() {
    return -1281596187;
  }

  @NotNull
  @Override
  public String toString() {
    return "AdditionalOrderGenericError";
  }
}
