/*
 * Forwards each set of indexed shopper agent items it receives, unchanged, to the view model's
 * _allShopperAgentItems flow.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed
import kotlinx.coroutines.flow.FlowCollector

/*
* All Items Collector
*
* @param viewModel the ShopperAgentViewModel
* */

private class AllItemsCollector(
    private val viewModel: ShopperAgentViewModel
): FlowCollector<Set<ShopperAgentItemIndexed>> {

    override suspend fun emit(value: Set<ShopperAgentItemIndexed>) {
        // The whole set is passed on as received, with no filtering or merging.
        viewModel._allShopperAgentItems.emit(value)
    }
}
