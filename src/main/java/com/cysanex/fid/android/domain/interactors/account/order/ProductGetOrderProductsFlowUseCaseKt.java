/*
 * Single shared constant whose value is the category string "unavailable".
 */
package com.cysanex.fid.android.domain.interactors.account.order;

import org.jetbrains.annotations.NotNull;

public final class ProductGetOrderProductsFlowUseCaseKt {
    @NotNull
    public static final String UNAVAILABLE_PRODUCT_CATEGORY = "unavailable";
}
