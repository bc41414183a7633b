/*
 * Enumerates five call-to-action identifiers, each paired with a fixed lowercase, hyphenated
 * string that getCtaValue returns.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CtaEvent {
   CONNECT("me-connecter"),
   CREATE_ACCOUNT("creer-compte"),
   GO_TO_DISCOUNT("mes-promos"),
   GO_TO_FREQUENT_PURCHASE("mes-achats-frequents"),
   GO_TO_LAST_ORDERS("mes-dernieres-commandes");

   /**
    * Immutable list of all constants in declaration order. It is built once from values() and
    * returned by getEntries without copying.
    */
   private static final EnumEntries<CtaEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String ctaValue;

   private CtaEvent(String ctaValue) {
      this.ctaValue = ctaValue;
   }

   @NotNull
   public static EnumEntries<CtaEvent> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getCtaValue() {
      return this.ctaValue;
   }
}
