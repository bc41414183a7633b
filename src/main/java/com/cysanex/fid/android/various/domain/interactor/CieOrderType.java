/*
 * Lists the four CieOrderType constants and exposes them as a Kotlin EnumEntries list.
 */
package com.cysanex.fid.android.various.domain.interactor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CieOrderType {
   Drive,
   Clcv,
   Lex,
   Rxh;

   /**
    * Built once from values() when the class loads, so every getEntries call returns this same
    * list.
    */
   private static final EnumEntries<CieOrderType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CieOrderType> getEntries() {
      return $ENTRIES;
   }
}
