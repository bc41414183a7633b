package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Suspending call taking the code. The Result holds the simulation outcome or a failure.
 */
public interface SimulateBasketSwitchUseCase {
    @k_2
    Object invoke_gIAlu_s(@NotNull String promoCode, @NotNull Continuation<? super Result<BasketSwitchSimulation>> continuation);
}
