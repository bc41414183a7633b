/*
 * Stateless LoadingEvent exposed as INSTANCE, with type-only equality and a constant hash.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnValidationBasketLoading implements LoadingEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnValidationBasketLoading INSTANCE = new OnValidationBasketLoading();

   @Override
   @NotNull
   public String toString() {
      return "OnValidationBasketLoading";
   }

   @Override
   public int hashCode() {
      return 503233336;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality ignores identity, so a second instance built with the implicit public
         // constructor still equals INSTANCE and shares its hash.
         return !(other instanceof OnValidationBasketLoading) ? false : true;
      }
   }
}
