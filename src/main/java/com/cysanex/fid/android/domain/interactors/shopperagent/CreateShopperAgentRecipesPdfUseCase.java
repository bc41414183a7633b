/*
 * Declares a suspending contract that renders one recipe-details value as a PDF; the caller gets
 * back a Result of Unit, so only success or failure is reported.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CreateShopperAgentRecipesPdfUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull ShopperAgentRecipeDetails shopperAgentRecipeDetails, @NotNull Continuation<? super Result<Unit>> continuation);
}
