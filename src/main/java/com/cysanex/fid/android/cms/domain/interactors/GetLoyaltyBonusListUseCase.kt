package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import javax.inject.Inject

/**
 * The loyalty bonuses the CMS offers (title, discounts and the bonus list), as the repository
 * gives them.
 */
class GetLoyaltyBonusListUseCase @Inject constructor(
    private val cmsRepository: CmsRepository
) {
    suspend operator fun invoke(): Result<LoyaltyBonusEntity> = cmsRepository.fetchLoyaltyBonus()
}
