/*
 * Stateless ErrorEvent exposed as INSTANCE; its equality and hash depend only on its type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnEmptyBasket implements ErrorEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnEmptyBasket INSTANCE = new OnEmptyBasket();

   @Override
   @NotNull
   public String toString() {
      return "OnEmptyBasket";
   }

   @Override
   public int hashCode() {
      return -482918258;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      // The identity check is a shortcut for INSTANCE compared with itself, and the instanceof
      // test decides every other case.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof OnEmptyBasket) ? false : true;
      }
   }
}
