/*
 * Maps promotion type to its analytics code, such as "rd" for deferred and "ri" for immediate
 * discounts, with a "-coupons" suffix for the coupon forms.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromoTypeAnalytics {
   DEFERRED_DISCOUNT("rd"),
   IMMEDIATE_DISCOUNT("ri"),
   COUPON_DEFERRED_DISCOUNT("rd-coupons"),
   COUPON_IMMEDIATE_DISCOUNT("ri-coupons"),
   SEEN_IN_CATALOG("ta"),
   PROMO("promo"),
   RD_OFFRE_PASS("rd_offre_pass"),
   RD_FID_MARKET("rd_fid_market"),
   /**
    * EMPTY carries an empty string as its value, so getValue still returns a non-null String for
    * it.
    */
   EMPTY("");

   private static final EnumEntries<PromoTypeAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private PromoTypeAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<PromoTypeAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
