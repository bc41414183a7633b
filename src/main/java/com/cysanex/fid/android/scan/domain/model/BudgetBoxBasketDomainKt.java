/*
 * Holds one BudgetBoxBasketDomain built once when the class loads and returned by getInitBasket.
 */
package com.cysanex.fid.android.scan.domain.model;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class BudgetBoxBasketDomainKt {
   @NotNull
   private static final BudgetBoxBasketDomain initBasket;

   @NotNull
   public static final BudgetBoxBasketDomain getInitBasket() {
      return initBasket;
   }

   static {
      // Three "0,00 €" amounts, "0.0", an empty list and two zero counts.
      initBasket = new BudgetBoxBasketDomain("0,00 €", "0,00 €", "0,00 €", "0.0", CollectionsKt.emptyList(), 0, 0);
   }
}
