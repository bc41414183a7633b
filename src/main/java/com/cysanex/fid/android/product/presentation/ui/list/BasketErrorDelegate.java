/*
 * Maps any throwable to a BasketErrorDelegateType, never returning null.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import org.jetbrains.annotations.NotNull;

public interface BasketErrorDelegate {
    @NotNull
    BasketErrorDelegateType getBasketErrorDelegateType(@NotNull Throwable throwable);
}
