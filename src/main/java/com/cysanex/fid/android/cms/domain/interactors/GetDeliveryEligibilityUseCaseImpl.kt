/*
 * Implements GetBasketBonusUseCase by passing the postal code and basket type straight to the CMS
 * repository's delivery eligibility lookup.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

internal class GetDeliveryEligibilityUseCaseImpl @Inject constructor(
    private val cmsRepository: CmsRepository
) : GetBasketBonusUseCase {

    /**
     * The result is returned unchanged, and its type is inferred from the repository call.
     */
    override suspend fun invoke(postalCode: PostalCode, basketType: BasketType) =
        cmsRepository.getDeliveryEligibility(postalCode, basketType)
}
