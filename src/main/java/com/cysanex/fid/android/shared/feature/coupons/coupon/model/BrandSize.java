/*
 * Lists three store sizes, each holding the code of the CouponStoreType constant with the same
 * name, so HYPER's value is "HM", MARKET's is "MA" and PROXI's is "PX".
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BrandSize {
   /**
    * Changing one of these codes in CouponStoreType changes the value here too.
    */
   HYPER(CouponStoreType.HYPER.getCode()),
   MARKET(CouponStoreType.MARKET.getCode()),
   PROXI(CouponStoreType.PROXI.getCode());

   @NotNull
   private final String value;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private BrandSize(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<BrandSize> getEntries() {
      return $ENTRIES;
   }
}
