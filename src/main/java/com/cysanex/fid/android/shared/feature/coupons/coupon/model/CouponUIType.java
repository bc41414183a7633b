/*
 * Defines three constants, BR, SOON and BA, with no fields; getEntries() returns them in that
 * order from a list built once when the enum loads.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponUIType {
   BR,
   SOON,
   BA;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CouponUIType> getEntries() {
      return $ENTRIES;
   }
}
