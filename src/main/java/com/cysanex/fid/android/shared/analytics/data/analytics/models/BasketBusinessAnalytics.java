/*
 * Maps the business type of a basket to the string reported to analytics (food, non-food or
 * mixed); callers send getValue, not the constant name.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BasketBusinessAnalytics {
   FOOD("food"),
   NON_FOOD("non_food"),
   /**
    * Reported as "mixte", which differs from the constant name; analytics sees only this string.
    */
   MIXED("mixte");

   private static final EnumEntries<BasketBusinessAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private BasketBusinessAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<BasketBusinessAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
