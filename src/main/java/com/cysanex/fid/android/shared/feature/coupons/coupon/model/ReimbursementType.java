/*
 * Gives each constant a one-letter label, read through getLabel(): IMMEDIATE carries "I" and
 * DEFERRED carries "D". getEntries() returns both in declaration order.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReimbursementType {
   IMMEDIATE("I"),
   DEFERRED("D");

   @NotNull
   private final String label;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private ReimbursementType(String label) {
      this.label = label;
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   @NotNull
   public static EnumEntries<ReimbursementType> getEntries() {
      return $ENTRIES;
   }
}
