/*
 * Horizontal swipe directions, each able to report a numeric sign for movement calculations.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SwipeDirection {
   LEFT,
   RIGHT;

   private static final EnumEntries $ENTRIES;

   static {
      SwipeDirection[] entries = values();
      $ENTRIES = EnumEntriesKt.enumEntries(entries);
   }

   @NotNull
   public static EnumEntries<SwipeDirection> getEntries() {
      return $ENTRIES;
   }

   /**
    * Returns -1 for LEFT and 1 for RIGHT, for example to multiply an offset of 100 into -100 or
    * 100.
    */
   public final int sign() {
      return this == LEFT ? -1 : 1;
   }
}
