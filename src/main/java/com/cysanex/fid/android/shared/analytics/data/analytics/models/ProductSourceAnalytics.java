/*
 * Maps where a product was listed to a short analytics code; four sources use single letters ("f",
 * "c", "s", "r"), but COUPONS reports the full word "coupons".
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductSourceAnalytics {
   FREQUENT("f"),
   CLASSIC("c"),
   SPONSORED("s"),
   RECOMMENDATION("r"),
   COUPONS("coupons");

   /**
    * Built once from values(), giving getEntries the five sources in declaration order.
    */
   private static final EnumEntries<ProductSourceAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private ProductSourceAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<ProductSourceAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
