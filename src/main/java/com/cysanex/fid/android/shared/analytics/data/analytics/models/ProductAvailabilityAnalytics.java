/*
 * Groups two string codes for product availability, "1" for available and "0" for unavailable, on
 * a singleton whose constructor is private.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ProductAvailabilityAnalytics {
   public static final int $stable = 0;
   /**
    * The codes are Strings rather than ints, so they are sent as text wherever they are placed.
    */
   @NotNull
   public static final String AVAILABLE = "1";
   @NotNull
   public static final String UNAVAILABLE = "0";
   @NotNull
   public static final ProductAvailabilityAnalytics INSTANCE = new ProductAvailabilityAnalytics();

   private ProductAvailabilityAnalytics() {
   }
}
