/*
 * Maps each basket type to the string reported to analytics, mixing French and English values;
 * getValue returns that string and getEntries lists all ten types in declaration order.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BasketTypeAnalytics {
   DRIVE("drive"),
   NON_FOOD_DELIVERY("nonfood_delivery"),
   /**
    * The three UNIQUE_ constants report "unique-nal-market", "unique-nal" and "unique-market",
    * differing only in their suffix.
    */
   UNIQUE_Mixed("unique-nal-market"),
   UNIQUE_HomeDlvNalOnly("unique-nal"),
   UNIQUE_MktpOnly("unique-market"),
   DELIVERY("livraison"),
   EXPRESS_PICKUP("retrait_express"),
   COMPLEMENTARY("complement"),
   MARKET("market"),
   LEX("lex");

   private static final EnumEntries<BasketTypeAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private BasketTypeAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<BasketTypeAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
