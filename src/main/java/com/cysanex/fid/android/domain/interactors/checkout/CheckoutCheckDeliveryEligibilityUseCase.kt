/*
 * Checks whether the current delivery store is eligible and, if it is not, moves the checkout to
 * the fallback facility service that the eligibility check names. An eligible store ends the flow
 * with success and nothing changes. Otherwise the fallback id is turned into an Anabel key. If
 * that key matches the caller's current store and the check also returned a detailed service, only
 * the store services are refreshed. In any other case the facility is looked up by key, the
 * matching service is selected, and the basket is switched to it. Each step stops on the first
 * failure with its own error type.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.store.CheckStoreEligibilityUseCase
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.io.AddressNotAvailableThrowable
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import domain.usecases.GetStoreServices
import domain.usecases.SetStoreService

import javax.inject.Inject

/**
 * CheckoutCheckDeliveryEligibility
 * This UseCase checks the eligibility of the delivery store
 * If the store is not eligible, it selects the fallback facility service returned by the eligibility check
 * and switches the basket to it
 * If no fallback service is returned, it fails with a [CheckStoreEligibilityThrowable]
 */
class CheckoutCheckDeliveryEligibilityUseCase @Inject constructor(
    private val checkStoreEligibilityUseCase: CheckStoreEligibilityUseCase,
    private val updateStoreServiceUseCase: GetStoreServices,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val setServiceSelectionUseCase: SetStoreService,
    private val switchFacilityServiceInBasketUseCase: SwitchFacilityServiceInBasketUseCase
) : SuspendUnaryFunction<String?, Unit> {

    /**
     * currentStoreAnabelKey may be null, and then it never equals the derived key, so the lookup
     * branch runs.
     */
    override suspend fun invoke(currentStoreAnabelKey: String?): Result<Unit> {
        val eligibilityStoreDataResult = checkStoreEligibilityUseCase()
        // A successful call that returns null has no exception, so it fails with a plain
        // Exception.
        val eligibilityStoreData = eligibilityStoreDataResult.getOrNull()
            ?: return Result.failure(
                eligibilityStoreDataResult.exceptionOrNull()?.let {
                    // An unavailable address is reported as an eligibility failure
                    if (it is AddressNotAvailableThrowable) CheckStoreEligibilityThrowable() else it
                } ?: Exception()
            )

        val checkStoreEligibility = eligibilityStoreData.eligibility
            ?: return Result.failure(CheckStoreEligibilityThrowable())

        // The fallback id is read before the eligibility flag, so it is ready for the failure
        // check just below.
        val eligibleServiceIdString =
            checkStoreEligibility.fallback?.facilityServiceId

        // A null eligibility flag counts as not eligible.
        if (checkStoreEligibility.eligibility?:false) return Result.success(Unit)
        else if (eligibleServiceIdString.isNullOrBlank()) return Result.failure(CheckStoreEligibilityThrowable())

        val eligibleService =
            eligibilityStoreData.eligibilityStore?.detailedFacilityService?.toDomain()

        // The key is derived from the fallback id and may be null, which is why it falls back to
        // an empty string when looked up.
        val eligibleServiceFacilityServiceId = FacilityServiceId(eligibleServiceIdString).getAnabelKey()
        // For example, a current key of "A" and a derived key of "A", with a detailed service
        // present, take the else branch. A mismatch or a missing service always looks the facility
        // up again.
        return if ((eligibleService == null) || currentStoreAnabelKey != eligibleServiceFacilityServiceId) {
            getFacilityDetailsByAnabelKeyUseCase(AnabelKey(eligibleServiceFacilityServiceId ?: "")).run {
                val store =
                    getOrElse { return Result.failure(CheckStoreEligibilityThrowable()) }
                // The service must match the fallback id exactly, or the call fails with a generic
                // Exception.
                val foundService =
                    store.storeServices.find { it.facilityServiceId == eligibleServiceIdString }
                        ?: return Result.failure(Exception())
                // The returns inside these callbacks leave invoke itself. This works because
                // onSuccess and onFailure are inline. When both steps succeed, the result of the
                // selection call is returned.
                setServiceSelectionUseCase(SetStoreService.Param(store, foundService))
                    .onSuccess {
                        // A failure to switch the basket is reported as an eligibility failure,
                        // even though the service is already selected.
                        switchFacilityServiceInBasketUseCase(
                            FacilityServiceId(eligibleServiceIdString)
                        ).takeIf { it.isFailure }?.let {
                            return Result.failure(CheckStoreEligibilityThrowable())
                        }
                    }
                    .onFailure {
                        return Result.failure(Exception())
                    }
            }
        } else {
            // Any failure here becomes a plain Exception, and the original cause is dropped.
            updateStoreServiceUseCase(
                GetStoreServices.Param(eligibleService)
            ).fold(
                onSuccess = { Result.success(Unit) },
                onFailure = { Result.failure(Exception()) }
            )
        }
    }
}
