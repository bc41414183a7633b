/*
 * Contract for a suspending check that takes a string and a list of basket types and yields a
 * Boolean wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.cms;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.basket.BasketType;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetDeliveryEligibilityUseCase {
    @Nullable
    Object invoke_P0bb7Ak(@NotNull String str, @NotNull List<? extends BasketType> list, @NotNull Continuation<? super Result<Boolean>> continuation);
}
