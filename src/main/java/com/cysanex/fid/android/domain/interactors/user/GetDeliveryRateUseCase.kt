package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.models.DeliveryRate
import com.cysanex.fid.android.domain.models.service.models.DeliveryType

/**
 * The delivery rates shown for a delivery service: those of click and collect (Clcv) or of
 * delivery within hours (H1h3). Bound to the CMS's use case in UseCasesModule.
 */
interface GetDeliveryRateUseCase {
    suspend operator fun invoke(deliveryType: DeliveryType): Result<List<DeliveryRate>>
}
