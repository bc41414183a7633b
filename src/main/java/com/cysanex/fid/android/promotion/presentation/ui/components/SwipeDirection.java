package com.cysanex.fid.android.promotion.presentation.ui.components;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum SwipeDirection {
   LEFT,
   RIGHT;

   private static final a_2 $ENTRIES;

   static {
      SwipeDirection[] entries = values();
      $ENTRIES = c_2.c(entries);
   }

   @NotNull
   public static a_2<SwipeDirection> getEntries() {
      return $ENTRIES;
   }

   /**
    * LEFT gives -1 and RIGHT gives 1. For example, multiplying an offset of 100 by LEFT.sign()
    * gives -100. Any constant other than LEFT would return 1.
    */
   public final int sign() {
      return this == LEFT ? -1 : 1;
   }
}
