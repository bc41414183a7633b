/*
 * Lists three availability states for a product offer.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductOfferAvailability {
   Available,
   Unavailable,
   SoonAvailable;

   /**
    * Built once from values(), so getEntries returns a shared list instead of the fresh array copy
    * that values() makes on each call.
    */
   private static final EnumEntries<ProductOfferAvailability> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ProductOfferAvailability> getEntries() {
      return $ENTRIES;
   }
}
