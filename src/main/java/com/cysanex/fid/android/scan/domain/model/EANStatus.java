/*
 * Lists EAN check outcomes: valid, format error or length error; getEntries returns a read-only
 * list built once from values().
 */
package com.cysanex.fid.android.scan.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EANStatus {
   VALID,
   FORMAT_ERROR,
   LENGTH_ERROR;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<EANStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
