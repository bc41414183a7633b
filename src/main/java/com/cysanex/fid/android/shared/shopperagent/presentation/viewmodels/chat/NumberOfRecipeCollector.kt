/*
 * Reduces each emitted set of recipes to its size and stores that count in the view model's
 * _numberOfRecipe value.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import kotlinx.coroutines.flow.FlowCollector

/*
* Number Of Recipe Collector
*
* @param viewModel the ShopperAgentViewModel
* */
private class NumberOfRecipeCollector(
    private val viewModel: ShopperAgentViewModel
): FlowCollector<Set<ShopperAgentRecipe>> {

    override suspend fun emit(value: Set<ShopperAgentRecipe>) {
        // Only the count is kept, so an empty set stores zero.
        viewModel._numberOfRecipe.value = value.size
    }
}
