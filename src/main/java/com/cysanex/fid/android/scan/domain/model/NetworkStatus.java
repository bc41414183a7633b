/*
 * Names four connectivity states, including airplane mode and UNKNOWN; getEntries returns a
 * read-only list built once from values() at load.
 */
package com.cysanex.fid.android.scan.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkStatus {
   AIRPLANE_MODE_ON,
   NO_CONNECTIVITY,
   CONNECTED,
   UNKNOWN;

   private static final EnumEntries $ENTRIES;

   @NotNull
   public static EnumEntries<NetworkStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
