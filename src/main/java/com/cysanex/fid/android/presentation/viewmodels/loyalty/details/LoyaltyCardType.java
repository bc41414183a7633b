/*
 * Lists the two loyalty card kinds, pass card and stickers, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoyaltyCardType {
   PASS_CARD,
   STICKERS;

   private static final EnumEntries<LoyaltyCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LoyaltyCardType> getEntries() {
      return $ENTRIES;
   }
}
