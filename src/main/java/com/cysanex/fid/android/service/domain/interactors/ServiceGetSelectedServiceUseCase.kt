/*
 * Reads the current service selection and turns it into a basket type paired with the selected
 * store service type, if any. The when in toBasketType has no else branch, so a new
 * StoreServiceType value will not compile until it gets a mapping there.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import domain.usecases.GetSelectedServiceUseCase
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class ServiceGetSelectedServiceUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : GetSelectedServiceUseCase {
    override suspend fun invoke(): Result<Pair<BasketType, StoreServiceType?>> {
        // A failure from the selection lookup is passed on unchanged. On success Drive, for
        // example, gives the pair (BASKET_V4_DRIVE, Drive).
        return getServiceSelectionUseCase()
            .fold(onSuccess = { result ->
                val serviceType = result.storeServiceValue?.storeServiceType
                // No selected service maps to BasketType.NONE
                val basketType = serviceType?.toBasketType() ?: BasketType.NONE
                Result.success(basketType to serviceType)
            }, onFailure = {
                Result.failure(it)
            })
    }

    private fun StoreServiceType.toBasketType(): BasketType {
        return when (this) {
            // Clcv and Drive both map to the drive basket.
            StoreServiceType.Clcv, StoreServiceType.Drive -> BasketType.BASKET_V4_DRIVE
            StoreServiceType.H1h3 -> BasketType.BASKET_V4_EXPRESS_DELIVERY
        }
    }
}
