/*
 * Stateless SuccessEvent reached through INSTANCE. It holds no data, so any use of it can be
 * swapped for any other.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnClearBasketSuccess implements SuccessEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnClearBasketSuccess INSTANCE = new OnClearBasketSuccess();

   @Override
   @NotNull
   public String toString() {
      return "OnClearBasketSuccess";
   }

   @Override
   public int hashCode() {
      return -611718507;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // True for any OnClearBasketSuccess, including one made with the implicit public
         // constructor; false for null or other types.
         return !(other instanceof OnClearBasketSuccess) ? false : true;
      }
   }
}
