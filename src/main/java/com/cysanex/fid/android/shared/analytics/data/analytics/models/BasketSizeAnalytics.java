/*
 * Maps basket size to its analytics string, "multi" or "simple", through getValue; getEntries
 * gives both constants in declaration order.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BasketSizeAnalytics {
   MULTI("multi"),
   SIMPLE("simple");

   private static final EnumEntries<BasketSizeAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * The string analytics receives; renaming a constant leaves it unchanged.
    */
   @NotNull
   private final String value;

   private BasketSizeAnalytics(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<BasketSizeAnalytics> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
