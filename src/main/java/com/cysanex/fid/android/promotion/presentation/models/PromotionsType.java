/*
 * Enumerates the promotion personalization kinds, with an entries list built once when the class
 * loads.
 */
package com.cysanex.fid.android.promotion.presentation.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromotionsType {
   FULL_PERSONALIZED,
   NON_PERSONALIZED,
   MIX,
   NONE;

   private static final EnumEntries $ENTRIES;

   static {
      PromotionsType[] entries = values();
      // Cached once, so repeated getEntries() calls return the same list.
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }

   @NotNull
   public static EnumEntries<PromotionsType> getEntries() {
      return $ENTRIES;
   }
}
