package com.cysanex.fid.android.promotion.presentation.models;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every constant needs its own case in mapToPromotionsTypeAnalytics. A missing case ends in
 * NoWhenBranchMatchedException.
 */
public enum PromotionsType {
   FULL_PERSONALIZED,
   NON_PERSONALIZED,
   MIX,
   NONE;

   private static final a_2 $ENTRIES;

   static {
      PromotionsType[] entries = values();
      $ENTRIES = c_2.c(entries);
   }

   @NotNull
   public static a_2<PromotionsType> getEntries() {
      return $ENTRIES;
   }
}
