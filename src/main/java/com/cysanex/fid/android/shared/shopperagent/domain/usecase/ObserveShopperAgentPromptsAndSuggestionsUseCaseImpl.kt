/*
 * Passes the repository's prompts-and-suggestions flow straight to callers, so its emissions,
 * their timing and any errors come from the repository.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentPromptsAndSuggestionsUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository
) : ObserveShopperAgentPromptsAndSuggestionsUseCase {
    /**
     * Marked suspend although it awaits nothing, so callers need a coroutine even to obtain the
     * flow, which then behaves however the repository's flow does.
     */
    override suspend operator fun invoke(): Flow<ShopperAgentPromptsAndSuggestions> {
        return shopperAgentRepository.promptsAndSuggestions
    }
}
