/*
 * Defines two constants, SESSION_BASED and PRIORITY_BASED, that carry no data; getEntries()
 * exposes them in declaration order from a list built once.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponSortingMode {
   SESSION_BASED,
   PRIORITY_BASED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CouponSortingMode> getEntries() {
      return $ENTRIES;
   }
}
