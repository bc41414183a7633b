/*
 * Suspending delete of a frequently purchased product by id; the outcome is a kotlin Result of
 * Unit that holds either success or a failure.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface DeleteFrequentlyPurchasedProductUseCase {

    @Nullable
    Object invoke_gIAlu_s(@NotNull String productId, @NotNull Continuation<? super Result<Unit>> continuation);
}
