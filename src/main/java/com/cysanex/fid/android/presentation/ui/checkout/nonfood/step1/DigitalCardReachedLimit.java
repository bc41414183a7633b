/*
 * Stateless ErrorEvent used through its single INSTANCE, with the class name as toString and a
 * fixed constant as hashCode.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class DigitalCardReachedLimit implements ErrorEvent {
   public static final int $stable = 0;
   @NotNull
   public static final DigitalCardReachedLimit INSTANCE = new DigitalCardReachedLimit();

   @Override
   @NotNull
   public String toString() {
      return "DigitalCardReachedLimit";
   }

   @Override
   public int hashCode() {
      return -395612949;
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by type alone, so even an instance made with the implicit public
         // constructor equals INSTANCE and shares its hash.
         return !(other instanceof DigitalCardReachedLimit) ? false : true;
      }
   }
}
