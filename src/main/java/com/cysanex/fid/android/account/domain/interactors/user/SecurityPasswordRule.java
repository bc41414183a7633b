package com.cysanex.fid.android.account.domain.interactors.user;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum SecurityPasswordRule {
   EIGHT_CHARACTERS,
   ONE_NUMBER,
   ONE_UPPER_CASE,
   ONE_LOWER_CASE,
   ONE_SPECIAL_CHARACTER;

   /**
    * Built once from values() when the class initialises; getEntries() returns this same object
    * each time.
    */
   private static final a_2 $ENTRIES = c_2.c(values());

   @NotNull
   public static a_2<SecurityPasswordRule> getEntries() {
      return $ENTRIES;
   }
}
