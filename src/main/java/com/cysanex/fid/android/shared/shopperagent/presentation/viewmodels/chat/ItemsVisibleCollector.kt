package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import kotlinx.coroutines.flow.FlowCollector

/*
* Items Visible Collector
*
* @param viewModel the ShopperAgentViewModel
* */

private class ItemsVisibleCollector(
    private val viewModel: ShopperAgentViewModel
): FlowCollector<Int> {

    override suspend fun emit(after: Int) {
        try {
            // Number of items visible before the update
            val before = viewModel.itemsVisible.value
            // Update the number of visible items
            viewModel._itemsVisible.emit(after)
            // Reset the items to animate
            viewModel._itemToAnimateFlow.emit(emptySet())
            // Set the new set of names of the items to animate
            val items = viewModel.shopperAgentItems.value.subList(before, after).map { it.label }.toSet()
            // Example: before 4, after 10 sends labels of items 4 to 9; equal labels collapse into
            // one.
            viewModel._itemToAnimateFlow.emit(items)

        } catch (e: Exception) {
            // If after is below before or past the list size, subList throws after the count and
            // reset were already emitted.
            println("Error loading more items: ${e.message}")
        }
    }
}
