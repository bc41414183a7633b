package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.toStoreServiceType
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import domain.usecases.GetDeliveryKey
import javax.inject.Inject

/**
 * The minimum order amount of a store's delivery service (home delivery or express, by the
 * delivery type), else the store's own minimum.
 */
class GetMinimumOrderAmountUseCase @Inject constructor(
    private val storeFacilityRepository: StoreFacilityRepository,
) : GetDeliveryKey {

    override suspend fun invoke(params: GetDeliveryKey.Param): Result<String> =
        storeFacilityRepository.getStoreByAnabelKey(params.anabelKey).map { store ->
            val serviceType = params.deliveryType.toStoreServiceType()
            store.storeServices.firstOrNull { it.storeServiceType == serviceType }?.minOrderAmount
                ?.takeIf { it.isNotBlank() }
                ?: store.minOrderAmount
        }
}
