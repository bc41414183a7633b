/*
 * Holds product business codes as strings, "1" for food and "2" for non-food, as constants on a
 * singleton that cannot be built outside the class.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ProductBusinessAnalytics {
   public static final int $stable = 0;
   @NotNull
   public static final String FOOD = "1";
   @NotNull
   public static final String NON_FOOD = "2";
   @NotNull
   public static final ProductBusinessAnalytics INSTANCE = new ProductBusinessAnalytics();

   private ProductBusinessAnalytics() {
   }
}
