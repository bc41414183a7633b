/*
 * Answers whether the current service selection is a delivery type, reading it once from the
 * repository and comparing its store service type with Clcv and H1h3.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import domain.usecases.IsSelectedServiceDeliveryUseCase
import javax.inject.Inject

class ServiceIsSelectedServiceDeliveryUseCase @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository
) : IsSelectedServiceDeliveryUseCase {

    override suspend operator fun invoke(): Result<Boolean> {
        // Repository exceptions become a failed Result instead of propagating.
        return runCatching {
            val serviceSelection = serviceSelectionRepository.getServiceSelection()

            // A null storeServiceValue yields a null type, so the answer is false.
            val type = serviceSelection.storeServiceValue?.storeServiceType
            val isServiceDeliveryType =
                type == StoreServiceType.Clcv || type == StoreServiceType.H1h3
            isServiceDeliveryType
        }
    }
}
