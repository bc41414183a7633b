/*
 * Decides whether the user may use the shopper agent in two gated steps. A remote config flag is
 * checked first, and only when it is on does the repository's eligibility call run.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.IsUserEligibleForShopperAgentUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class IsUserEligibleForShopperAgentUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : IsUserEligibleForShopperAgentUseCase {
    override suspend fun invoke(): Boolean {
        // A failed flag lookup counts as off, which makes the user ineligible.
        val isFeatureFlagEnabled = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgent),
        ).getOrDefault(false)

        // Returning early skips the repository's eligibility call while the flag is off.
        if (!isFeatureFlagEnabled) {
            return false
        }

        // The user is eligible when the eligibility call succeeds
        return shopperAgentRepository.getEligibility().isSuccess
    }
}
