/*
 * Defines three constants, PERCENT, AMOUNT and UNKNOWN, with no fields; getEntries() returns them
 * in declaration order from a list created once.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DiscountType {
   PERCENT,
   AMOUNT,
   UNKNOWN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<DiscountType> getEntries() {
      return $ENTRIES;
   }
}
