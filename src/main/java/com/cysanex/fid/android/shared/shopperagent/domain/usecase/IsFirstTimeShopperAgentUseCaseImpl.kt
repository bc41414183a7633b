/*
 * Answers whether the user is using the shopper agent for the first time by handing the question
 * to the repository and returning its Boolean unchanged.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.IsFirstTimeShopperAgentUseCase
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class IsFirstTimeShopperAgentUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository,
) : IsFirstTimeShopperAgentUseCase {
    override suspend fun invoke(): Boolean {
        return shopperAgentRepository.isFirstTimeShopperAgent()
    }
}
