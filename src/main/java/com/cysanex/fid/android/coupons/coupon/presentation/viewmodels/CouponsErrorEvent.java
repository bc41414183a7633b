/*
 * Error events for the coupon screens; the single event shown, OnErrorUserDisconnected, carries no
 * data and is used through the shared INSTANCE.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import nullness.Nullable;

import org.jetbrains.annotations.NotNull;

public interface CouponsErrorEvent {
  @StabilityInferred(parameters = 1)
  public static final class OnErrorUserDisconnected implements CouponsErrorEvent {
    public static final int PARAMETERS = 0;

    @NotNull
    public static final OnErrorUserDisconnected INSTANCE;

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any object of this type counts as equal, since the class has no fields to compare.
      if (!(other instanceof OnErrorUserDisconnected)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value keeps hashCode consistent with equals, where all instances of this type
      // match.
      return -838529293;
    }

    @NotNull
    @Override
    public String toString() {
      return "OnErrorUserDisconnected";
    }

    static {
      INSTANCE = new OnErrorUserDisconnected();
    }
  }
}
