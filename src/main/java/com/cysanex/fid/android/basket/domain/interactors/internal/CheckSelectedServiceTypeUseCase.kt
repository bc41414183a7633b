/*
 * Checks that the basket type in use fits the selected store service type through
 * BasketTypeMappings. Every throw inside runCatching becomes a failed Result.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.WrongFacilityServiceThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import javax.inject.Inject

/**
 * Succeeds when the basket type in use is the one of the selected store service; otherwise
 * WrongFacilityServiceThrowable (RequireServiceSelectionThrowable without a service).
 */
class CheckSelectedServiceTypeUseCase @Inject constructor(
    private val getBasketTypeUseCase: GetBasketTypeUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendNullaryFunction<Unit> {
    override suspend fun invoke(): Result<Unit> = runCatching {
        // A failed lookup and a selection without a store service end alike, in
        // RequireServiceSelectionThrowable.
        val serviceType = getServiceSelectionUseCase().getOrNull()?.storeService?.storeServiceType
            ?: throw RequireServiceSelectionThrowable.INSTANCE
        // A failure of the type lookup is rethrown and returned as it is.
        val basketType = getBasketTypeUseCase().getOrThrow()
        // A type absent from the mappings gives null and fails too, e.g.
        // BASKET_V4_HOME_DELIVERY_NAL with any service, or the drive basket with H1h3.
        if (BasketTypeMappings.mappings[basketType]?.contains(serviceType) != true) throw WrongFacilityServiceThrowable.INSTANCE
    }
}
