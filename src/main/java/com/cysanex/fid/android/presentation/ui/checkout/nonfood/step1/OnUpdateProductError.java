/*
 * Stateless ErrorEvent with no fields, shared as INSTANCE.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnUpdateProductError implements ErrorEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnUpdateProductError INSTANCE = new OnUpdateProductError();

   @Override
   @NotNull
   public String toString() {
      // A fixed string that matches the simple class name, so every instance prints the same text.
      return "OnUpdateProductError";
   }

   @Override
   public int hashCode() {
      return 1185403463;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Type-only equality keeps every instance equal to INSTANCE.
         return !(other instanceof OnUpdateProductError) ? false : true;
      }
   }
}
