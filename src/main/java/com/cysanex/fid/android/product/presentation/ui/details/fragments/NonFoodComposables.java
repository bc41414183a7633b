/*
 * Declares an empty interface with one nested implementation, Singletons, whose only instance is
 * built in the static initializer and shared through INSTANCE.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface NonFoodComposables {
   @StabilityInferred(parameters = 1)
   public static final class Singletons implements NonFoodComposables {
      @NotNull
      public static final NonFoodComposables.Singletons INSTANCE;
      public static final int $stable = 0;

      static {
         NonFoodComposables.Singletons instance = new NonFoodComposables.Singletons();
         INSTANCE = instance;
      }
   }
}
