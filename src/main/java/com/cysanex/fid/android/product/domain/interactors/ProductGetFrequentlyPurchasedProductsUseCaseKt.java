/*
 * Holds the frequently purchased products size, kept privately as the string "30".
 */
package com.cysanex.fid.android.product.domain.interactors;

import org.jetbrains.annotations.NotNull;

public final class ProductGetFrequentlyPurchasedProductsUseCaseKt {
   @NotNull
   private static final String FREQUENT_PURCHASED_PRODUCTS_SIZE = "30";
}
