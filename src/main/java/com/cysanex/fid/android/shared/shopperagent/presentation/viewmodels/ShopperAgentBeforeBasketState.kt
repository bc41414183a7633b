/*
 * Sealed screen state with three cases: loading, error, or data holding products, recipes and
 * unavailable products as strings.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentBasketUiModel

sealed class ShopperAgentBeforeBasketState() {

    /**
     * Products and recipes are sets, so equal entries appear once; unavailable products stay a
     * list, which keeps order and duplicates.
     */
    data class Data(
        val products: Set<ShopperAgentBasketUiModel>,
        val recipes: Set<ShopperAgentRecipeDetails>,
        val unavailableProducts: List<String>
    ) : ShopperAgentBeforeBasketState()

    data object Loading : ShopperAgentBeforeBasketState()

    data object Error : ShopperAgentBeforeBasketState()
}
