/*
 * Declares a suspend function whose continuation receives a Boolean. The returned Object is either
 * that answer or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface HasAlBasketUseCase {
    @Nullable
    Object hasAlBasket(@NotNull Continuation<? super Boolean> continuation);
}
