/*
 * Lists the two discount types, RI and RD; getEntries returns a read-only list built once from
 * values() when the enum loads.
 */
package com.cysanex.fid.android.scan.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DiscountType {
   RI,
   RD;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<DiscountType> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
