/*
 * Maps each store type constant to a short text code, read through getCode(); BrandSize takes its
 * values from the HYPER, MARKET and PROXI codes.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponStoreType {
   NONE(""),
   HYPERMARK("HMA"),
   HYPER("HM"),
   HYPERU("HMU"),
   MARKET("MA"),
   ALL("HMAPX"),
   PROXI("PX"),
   /**
    * The HYPPROXI and MARKPROXI codes are the HYPER and MARKET codes followed by the PROXI code,
    * "HM" + "PX" and "MA" + "PX".
    */
   HYPPROXI("HMPX"),
   MARKPROXI("MAPX");

   @NotNull
   private final String code;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private CouponStoreType(String code) {
      this.code = code;
   }

   @NotNull
   public final String getCode() {
      return this.code;
   }

   @NotNull
   public static EnumEntries<CouponStoreType> getEntries() {
      return $ENTRIES;
   }
}
