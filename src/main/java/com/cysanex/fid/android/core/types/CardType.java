/*
 * Lists three card kinds, each holding a string equal to its constant name.
 */
package com.cysanex.fid.android.core.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardType {
   FID("FID"),
   PASS("PASS"),
   CZAM("CZAM");

   @NotNull
   private final String value;

   /**
    * Built once at class initialisation from values(). getEntries() returns this same list on
    * every call.
    */
   private static final EnumEntries<CardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private CardType(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<CardType> getEntries() {
      return $ENTRIES;
   }
}
