/*
 * Suspending lookup of frequently purchased products for a store id; the result is a kotlin Result
 * holding a ComplementaryProduct list or a failure.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetFrequentlyPurchasedProductsUseCase {

    @Nullable
    Object invoke_gIAlu_s(@NotNull String storeId, @NotNull Continuation<? super Result<? extends List<ComplementaryProduct>>> continuation);
}
