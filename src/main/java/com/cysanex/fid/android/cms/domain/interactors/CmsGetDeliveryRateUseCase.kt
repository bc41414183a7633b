package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.repositories.DeliveryRateRepository
import com.cysanex.fid.android.domain.interactors.user.GetDeliveryRateUseCase
import com.cysanex.fid.android.domain.models.DeliveryRate
import com.cysanex.fid.android.domain.models.service.models.DeliveryType
import javax.inject.Inject

/**
 * The delivery rates of a kind of delivery, from its CMS page; a failed call is a failure.
 */
class CmsGetDeliveryRateUseCase @Inject constructor(
    private val deliveryRateRepository: DeliveryRateRepository
) : GetDeliveryRateUseCase {

    override suspend fun invoke(deliveryType: DeliveryType): Result<List<DeliveryRate>> = runCatching {
        when (deliveryType) {
            DeliveryType.Clcv -> deliveryRateRepository.fetchClcvDeliveryRate()
            DeliveryType.H1h3 -> deliveryRateRepository.fetchH1h3DeliveryRate()
        }
    }
}
