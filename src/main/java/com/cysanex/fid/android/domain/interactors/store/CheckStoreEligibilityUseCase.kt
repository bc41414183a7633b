/*
 * Asks the stores management API whether the user's current delivery address is eligible for the
 * selected store and service, returning the response data as a Result. It first loads account info
 * from AccountRepository and takes its delivery address, then reads the current service selection
 * from GetServiceSelectionUseCase. A missing address, a zero latitude or longitude, or no
 * selection ends with AddressNotAvailableThrowable before any API call. Otherwise the store id,
 * the resolved facility service id and the coordinates as strings are sent, and a response without
 * data yields CheckStoreEligibilityThrowable.
 */
package com.cysanex.fid.android.domain.interactors.store

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffEligibilityDataResponseData
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.shared.io.AddressNotAvailableThrowable
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import javax.inject.Inject

class CheckStoreEligibilityUseCase @Inject constructor(
    private val bffStoresManagementApi: BffStoresManagementApi,
    private val accountRepository: AccountRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendNullaryFunction<BffEligibilityDataResponseData> {
    data class Params(
        val storeId: String,
        val storeServiceId: String,
        val latitude: Double,
        val longitude: Double,
    )

    override suspend fun invoke(): Result<BffEligibilityDataResponseData> {
        /**
         * A failed account fetch returns its throwable unchanged as the failure.
         */
        val accountInfo = accountRepository.fetchUserInfo().getOrElse { throwable ->
            return Result.failure(throwable)
        }
        val currentAddress = accountInfo.getDeliveryAddress()
        val currentServiceSelection = getServiceSelectionUseCase().getOrNull()
        /**
         * Zero in either coordinate counts as no address, so latitude 0.0 with longitude 2.35
         * still fails.
         */
        if (currentAddress == null || currentAddress.latitude == 0.0 || currentAddress.longitude == 0.0
            || currentServiceSelection == null
        ) {
            return Result.failure(AddressNotAvailableThrowable())
        }
        val currentStoreService = getServiceSelectionUseCase().getOrNull()?.storeService
        /**
         * The store id falls back to an empty string when the selection has no store.
         */
        val data = bffStoresManagementApi.getEligibility(
            currentServiceSelection.store?.storeId ?: "",
            FacilityServiceIdResolver.resolve(currentStoreService),
            currentAddress.latitude.toString(), currentAddress.longitude.toString()
        ).body()?.data
        return if (data != null) {
            Result.success(data)
        } else {
            Result.failure(
                CheckStoreEligibilityThrowable()
            )
        }
    }
}
