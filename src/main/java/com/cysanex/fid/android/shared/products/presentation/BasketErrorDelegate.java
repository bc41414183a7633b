/*
 * Maps a thrown error to a non-null basket error delegate type.
 */
package com.cysanex.fid.android.shared.products.presentation;

import org.jetbrains.annotations.NotNull;

public interface BasketErrorDelegate {

    @NotNull
    BasketErrorDelegateType getBasketErrorDelegateType(@NotNull Throwable throwable);
}
