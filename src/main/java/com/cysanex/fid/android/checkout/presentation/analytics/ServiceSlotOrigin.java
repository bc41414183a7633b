/*
 * Lists the four places a service slot flow can start from.
 */
package com.cysanex.fid.android.checkout.presentation.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceSlotOrigin {
   CHECKOUT,
   OHM,
   SWITCH,
   DRIVE;

   /**
    * Built once from values(), so getEntries returns the same read-only list, in declaration
    * order, on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ServiceSlotOrigin> getEntries() {
      return $ENTRIES;
   }
}
