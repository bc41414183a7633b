/*
 * Suspending contract that looks up recipe details by a recipe id string and returns them inside a
 * Result, so a failed lookup can come back as a failure value.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface GetShopperAgentRecipeDetailsUseCase {
    @Nullable
    Object invoke_gIAlu_s(@NotNull String recipeId, @NotNull Continuation<? super Result<ShopperAgentRecipeDetails>> continuation);
}
