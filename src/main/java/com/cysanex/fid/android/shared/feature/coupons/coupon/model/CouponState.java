/*
 * Defines four constants with no fields, so the ordinals run from NEUTRAL at 0 to PENDING at 3;
 * getEntries() returns them in that order.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponState {
   NEUTRAL,
   ACTIVATED,
   ERROR,
   PENDING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CouponState> getEntries() {
      return $ENTRIES;
   }
}
