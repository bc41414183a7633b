/*
 * Suspending call over one ShopperAgentRecipeDetails; its Result<Unit> carries success or failure,
 * never data.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails

interface CreateShopperAgentRecipesPdfUseCase {
    suspend operator fun invoke(shopperAgentRecipeDetails: ShopperAgentRecipeDetails): Result<Unit>
}
