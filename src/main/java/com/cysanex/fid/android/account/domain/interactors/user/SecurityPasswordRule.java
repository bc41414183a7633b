/*
 * Lists five password rules in declaration order and exposes them as Kotlin enum entries.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SecurityPasswordRule {
   EIGHT_CHARACTERS,
   ONE_NUMBER,
   ONE_UPPER_CASE,
   ONE_LOWER_CASE,
   ONE_SPECIAL_CHARACTER;

   /**
    * Built once from values(), so getEntries returns the same list every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<SecurityPasswordRule> getEntries() {
      return $ENTRIES;
   }
}
