package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.RxhEligibility
import com.cysanex.fid.android.domain.models.service.models.RxhEligible
import com.cysanex.fid.android.domain.models.service.models.RxhNotEligible
import com.cysanex.fid.android.service.domain.extension.isDrive
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase
import javax.inject.Inject

/**
 * Use case for checking Rxh eligibility.
 * Eligible : when storeServiceValue is a drive with an available Rxh service in the current store.
 * Not Eligible otherwise.
 */
class GetRxhEligibilityUseCaseImpl @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
) : GetRxhEligibilityUseCase {

    override suspend fun invoke(): RxhEligibility {
        val serviceSelection = serviceSelectionRepository.getServiceSelection()
        val storeServiceValue = serviceSelection.storeServiceValue
        // Without a selected service, or when that service is not a drive, the store's services
        // are never inspected.
        return if (storeServiceValue?.isDrive() == true) {
            // Only the first service with the Rxh code is considered. A missing store or service
            // list gives null, which counts as not eligible.
            val rxhStoreService = serviceSelection.storeValue?.storeServices
                ?.firstOrNull {
                    it.id == SERVICE_CODE_RXH
                }
            // Eligibility depends on isRxhEligible, not on the service being present; a null
            // service fails this check as well.
            if (rxhStoreService?.isRxhEligible == true) {
                RxhEligible(rxhStoreService.rxhDuration)
            } else {
                RxhNotEligible.INSTANCE
            }
        } else {
            RxhNotEligible.INSTANCE
        }
    }

    companion object {
        private const val SERVICE_CODE_RXH = "150"
    }
}
