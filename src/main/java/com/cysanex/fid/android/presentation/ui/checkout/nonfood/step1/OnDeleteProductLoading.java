/*
 * Stateless LoadingEvent with one shared INSTANCE; toString yields the class's simple name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class OnDeleteProductLoading implements LoadingEvent {
   public static final int $stable = 0;
   @NotNull
   public static final OnDeleteProductLoading INSTANCE = new OnDeleteProductLoading();

   @Override
   @NotNull
   public String toString() {
      return "OnDeleteProductLoading";
   }

   @Override
   public int hashCode() {
      return -681973987;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Any instance of this type equals any other. Null and other event types give false
         // because instanceof is false for them.
         return !(other instanceof OnDeleteProductLoading) ? false : true;
      }
   }
}
