/*
 * Records through the repository that the shopper agent was seen, with no follow-up fetch; it
 * returns Unit, so callers get no Result to check.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentSeenUseCase
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class SetShopperAgentSeenUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository
) : SetShopperAgentSeenUseCase {
    override suspend operator fun invoke() {
        shopperAgentRepository.setShopperAgentSeen()
    }
}
