/*
 * Stateless event used through its single INSTANCE. It implements NonFoodCheckoutEvent directly,
 * so checks for ErrorEvent, LoadingEvent or SuccessEvent do not match it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class MissingPhone implements NonFoodCheckoutEvent {
   public static final int $stable = 0;
   @NotNull
   public static final MissingPhone INSTANCE = new MissingPhone();

   @Override
   @NotNull
   public String toString() {
      return "MissingPhone";
   }

   @Override
   public int hashCode() {
      return -1213658642;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by type alone, so any MissingPhone equals INSTANCE.
         return !(other instanceof MissingPhone) ? false : true;
      }
   }
}
