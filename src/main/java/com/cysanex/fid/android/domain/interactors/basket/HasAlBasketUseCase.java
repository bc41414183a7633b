package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface HasAlBasketUseCase {
    /**
     * Suspends. The Boolean answer is delivered through the continuation.
     */
    @k_2
    Object hasAlBasket(@NotNull Continuation<? super Boolean> continuation);
}
