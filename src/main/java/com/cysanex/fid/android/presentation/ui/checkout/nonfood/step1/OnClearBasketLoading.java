/*
 * Stateless LoadingEvent shared through INSTANCE, with its class name as toString and a fixed
 * hash.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnClearBasketLoading implements LoadingEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnClearBasketLoading INSTANCE = new OnClearBasketLoading();

   @Override
   @NotNull
   public String toString() {
      return "OnClearBasketLoading";
   }

   @Override
   public int hashCode() {
      // The hash is a constant, so all instances, which equals treats as equal, always hash alike.
      return 1592101838;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof OnClearBasketLoading) ? false : true;
      }
   }
}
