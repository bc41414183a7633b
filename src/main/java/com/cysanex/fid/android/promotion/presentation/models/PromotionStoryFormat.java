package com.cysanex.fid.android.promotion.presentation.models;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum PromotionStoryFormat {
   NONE,
   HM,
   SM,
   PX;

   private static final a_2 $ENTRIES;

   static {
      PromotionStoryFormat[] entries = values();
      $ENTRIES = c_2.c(entries);
   }

   @NotNull
   public static a_2<PromotionStoryFormat> getEntries() {
      return $ENTRIES;
   }
}
