/*
 * Declares a suspend call that takes a promo code and a basket id, both non-null. Its continuation
 * receives a kotlin Result holding either BasketsWithComputedSummary or a failure. The method
 * returns that outcome or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface AddPromoCodeNalAndMktpUseCase {
    @Nullable
    Object invoke_0E7RQCE(
            @NotNull String promoCode,
            @NotNull String basketId,
            @NotNull Continuation<? super Result<BasketsWithComputedSummary>> continuation);
}
