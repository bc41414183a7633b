/*
 * Holds shared string codes for store formats, store services and a collaborator, plus a fixed
 * delivery cost.
 */
package com.cysanex.fid.android.service.core.constants;

import org.jetbrains.annotations.NotNull;

/**
 * Store format, store service identifier and delivery cost constants.
 */
public final class StoreServiceConstantsKt {
   @NotNull
   public static final String FORMAT_DRIVE_MARKET = "SUPER";
   @NotNull
   public static final String FORMAT_PE = "PE";
   @NotNull
   public static final String STORE_SERVICE_H1H3_ID = "288";
   @NotNull
   public static final String STORE_SERVICE_DELIVERY_ID = "151";
   /**
    * Kept as a string so the leading zero is preserved.
    */
   @NotNull
   public static final String STORE_COLLABORATOR_ID = "0292";
   /**
    * Stored as a double, so 1.9 is only approximate and sums or comparisons on it carry binary
    * rounding.
    */
   public static final double H1_H3_DELIVERY_COST = 1.9;
}
