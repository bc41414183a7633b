/*
 * Lists three states for a slot date: unselected, selected and complete.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SlotDateState {
   UNSELECTED,
   SELECTED,
   COMPLETE;

   /**
    * Built once from values(), so getEntries hands back the same list in declaration order on
    * every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<SlotDateState> getEntries() {
      return $ENTRIES;
   }
}
