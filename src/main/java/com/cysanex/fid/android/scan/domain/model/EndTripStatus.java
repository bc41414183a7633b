/*
 * Enumerates nine outcomes of ending a trip, from no-audit, partial and total audit cases to POS
 * barcode and basket errors and UNKNOWN; getEntries returns a read-only list built once from
 * values().
 */
package com.cysanex.fid.android.scan.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EndTripStatus {
   NO_AUDIT_WITH_SEND_POS,
   NO_AUDIT_WITHOUT_SEND_POS,
   NO_AUDIT_WITH_PARTIAL_AUDIT_PROPOSAL,
   PARTIAL_AUDIT,
   TOTAL_AUDIT_BY_TERMINAL,
   ILLEGAL_POS_BARCODE,
   BASKET_POS_ERROR,
   BASKET_NOT_FOUND,
   UNKNOWN;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<EndTripStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
