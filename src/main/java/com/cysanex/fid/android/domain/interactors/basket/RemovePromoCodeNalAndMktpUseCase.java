/*
 * Declares a suspending call that takes a promo code and resumes with a Kotlin Result of
 * BasketsWithComputedSummary, so a failure can be carried inside the Result.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface RemovePromoCodeNalAndMktpUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull String promoCode, @NotNull Continuation<? super Result<BasketsWithComputedSummary>> continuation);
}
