/*
 * Declares a suspend call that takes a slot id and a basket id. Its continuation receives a
 * BookSlotResult, and the returned Object is either that value or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface BookSlotFromCheckoutUseCase {
    @Nullable
    Object invoke_XzXCVTk(
            @NotNull String slotId,
            @NotNull String basketId,
            @NotNull Continuation<? super BookSlotResult> continuation);
}
