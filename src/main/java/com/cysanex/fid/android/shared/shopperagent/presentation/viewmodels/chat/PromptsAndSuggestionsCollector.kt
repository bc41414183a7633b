/*
 * Relays each prompts-and-suggestions value from an upstream flow into the view model's
 * _promptsAndSuggestions flow, where that flow's collectors receive it.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import kotlinx.coroutines.flow.FlowCollector

/*
* Prompts And Suggestions Collector
*
* @param viewModel the ShopperAgentViewModel
* */

private class PromptsAndSuggestionsCollector(
    private val viewModel: ShopperAgentViewModel
): FlowCollector<ShopperAgentPromptsAndSuggestions> {

    override suspend fun emit(value: ShopperAgentPromptsAndSuggestions) {
        // Re-emitted as is, once per upstream value.
        viewModel._promptsAndSuggestions.emit(value)
    }
}
