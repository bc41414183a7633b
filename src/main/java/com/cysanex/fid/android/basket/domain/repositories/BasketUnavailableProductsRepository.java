/*
 * Declares how a basket's unavailable products are read and deleted, as Kotlin suspend-style
 * methods. Each takes a Continuation and reports a kotlin.Result wrapping a list of
 * BasketUnavailableProducts.
 */
package com.cysanex.fid.android.basket.domain.repositories;

import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import annotations.NullableResult;

public interface BasketUnavailableProductsRepository {
    /**
     * Needs both the basket id and the user id; the Result may hold a failure instead of the list.
     */
    @NullableResult
    Object deleteUnavailableProducts_0E7RQCE(@NotNull String basketId, @NotNull String userId,
            @NotNull Continuation<? super Result<? extends List<BasketUnavailableProducts>>> continuation);

    /**
     * Looks products up by basket id alone, with no user id.
     */
    @NullableResult
    Object getUnavailableProductsByBasketId_gIAlu_s(@NotNull String basketId,
            @NotNull Continuation<? super Result<? extends List<BasketUnavailableProducts>>> continuation);
}
