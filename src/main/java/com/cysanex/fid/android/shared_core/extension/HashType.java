/*
 * Names two hash algorithms, each paired with its name string in value; for example, SHA_ONE
 * carries "SHA-1".
 */
package com.cysanex.fid.android.shared_core.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HashType {
   MD5("MD5"),
   SHA_ONE("SHA-1");

   /**
    * Built once from values(), so getEntries returns the constants in declaration order without
    * copying the array on each call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String value;

   private HashType(String value) {
      this.value = value;
   }

   @NotNull
   public static EnumEntries<HashType> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }
}
