/*
 * Declares a suspending call that takes a promoCode String and resumes its Continuation with a
 * Kotlin Result holding either a BasketSwitchSimulation or a failure.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface SimulateBasketSwitchUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull String promoCode, @NotNull Continuation<? super Result<BasketSwitchSimulation>> continuation);
}
