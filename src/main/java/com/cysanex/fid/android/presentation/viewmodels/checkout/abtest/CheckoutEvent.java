/*
 * Defines checkout events as implementations of CheckoutEvent; SlotBooked is a stateless singleton
 * event.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface CheckoutEvent {
  @StabilityInferred(
      parameters = 1
  )
  public static final class SlotBooked implements CheckoutEvent {
    public static final int stable = 0;

    @NotNull
    public static final CheckoutEvent.SlotBooked INSTANCE = new CheckoutEvent.SlotBooked();

    /**
     * Any SlotBooked equals any other because the type carries no state, and hashCode returns one
     * fixed constant so that equal objects hash alike.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else {
        return !(other instanceof CheckoutEvent.SlotBooked) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      return 1960347899;
    }

    @Override
    @NotNull
    public String toString() {
      return "SlotBooked";
    }
  }
}
