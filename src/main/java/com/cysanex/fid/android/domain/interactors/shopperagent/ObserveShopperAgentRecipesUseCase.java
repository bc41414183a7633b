/*
 * Plain, non-suspending invoke that returns a Flow emitting sets of recipes, so no coroutine is
 * needed just to obtain it.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ObserveShopperAgentRecipesUseCase {
    @NotNull
    Flow<Set<ShopperAgentRecipe>> invoke();
}
