/*
 * Pairs two constants with lowercase text values, read through getValue(): ACTIVATED carries
 * "activated" and AVAILABLE carries "available". getEntries() lists them in declaration order.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponsContent {
   ACTIVATED("activated"),
   AVAILABLE("available");

   @NotNull
   private final String value;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private CouponsContent(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<CouponsContent> getEntries() {
      return $ENTRIES;
   }
}
