/*
 * Lists the available story formats, with a cached, immutable entries list built once when the
 * class loads.
 */
package com.cysanex.fid.android.promotion.presentation.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromotionStoryFormat {
   NONE,
   HM,
   SM,
   PX;

   private static final EnumEntries $ENTRIES;

   static {
      PromotionStoryFormat[] entries = values();
      // Built once in the static initializer, so getEntries() never copies the array.
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }

   @NotNull
   public static EnumEntries<PromotionStoryFormat> getEntries() {
      return $ENTRIES;
   }
}
