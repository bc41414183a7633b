/*
 * Numbers the checkout steps one to five for analytics; getValue returns the step as an int, which
 * equals the ordinal plus one (FIRST has ordinal 0 and value 1).
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckoutStepAnalytics {
   FIRST(1),
   SECOND(2),
   THIRD(3),
   FOURTH(4),
   FIFTH(5);

   private static final EnumEntries<CheckoutStepAnalytics> $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Stored separately from the ordinal, so reordering the constants does not change the reported
    * step number.
    */
   private final int value;

   private CheckoutStepAnalytics(int value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<CheckoutStepAnalytics> getEntries() {
      return $ENTRIES;
   }

   public final int getValue() {
      return this.value;
   }
}
