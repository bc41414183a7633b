/*
 * Suspending removal of one item, by item id, from the basket with the given id, reporting a
 * DeleteItemBasketUseCaseResult.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface DeleteItemBasketUseCase {

    @Nullable
    Object invoke_e9_yWvM(@NotNull String basketId, @NotNull String itemId, @NotNull Continuation<? super DeleteItemBasketUseCaseResult> continuation);
}
