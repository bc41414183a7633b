/*
 * Enumerates three empty-basket variants: Disconnected, NewUser and Customer. getEntries returns
 * all three in declaration order from a list built once.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EmptyBasketVariant {
   Disconnected,
   NewUser,
   Customer;

   private static final EnumEntries<EmptyBasketVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<EmptyBasketVariant> getEntries() {
      return $ENTRIES;
   }
}
