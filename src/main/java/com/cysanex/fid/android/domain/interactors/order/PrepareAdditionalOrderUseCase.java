/*
 * Suspending contract: given an existing order's id, it returns a PrepareAdditionalOrderState, or
 * Kotlin's suspended marker and then delivers the state through the continuation.
 */
package com.cysanex.fid.android.domain.interactors.order;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface PrepareAdditionalOrderUseCase {

    @Nullable
    Object invoke(@NotNull String originOrderId, @NotNull Continuation<? super PrepareAdditionalOrderState> continuation);
}
