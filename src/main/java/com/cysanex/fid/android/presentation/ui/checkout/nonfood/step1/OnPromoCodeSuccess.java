/*
 * Stateless event used through INSTANCE. It implements NonFoodCheckoutEvent directly rather than
 * SuccessEvent, so code testing for SuccessEvent does not match it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnPromoCodeSuccess implements NonFoodCheckoutEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnPromoCodeSuccess INSTANCE = new OnPromoCodeSuccess();

   @Override
   @NotNull
   public String toString() {
      return "OnPromoCodeSuccess";
   }

   @Override
   public int hashCode() {
      return -1903117684;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Equal to every OnPromoCodeSuccess and unequal to null or any other type.
         return !(other instanceof OnPromoCodeSuccess) ? false : true;
      }
   }
}
