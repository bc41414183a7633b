/*
 * Builds one DeliverySummaryState from the store service, store facilities, minimum order amount
 * and ready flag, as a suspend function object that can be passed wherever such a combining
 * function is expected.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import resource.Resource

class DeliverySummaryStateFunction : suspend (
    Resource<StoreService>,
    Resource<List<StoreFacilityBff>>,
    Resource<String>,
    Boolean
    ) -> DeliverySummaryState {
    /**
     * Each argument goes to the constructor in the same position, so callers must supply them in
     * this order.
     */
    override suspend fun invoke(
        storeService: Resource<StoreService>,
        storeFacilities: Resource<List<StoreFacilityBff>>,
        minimumAmountOrder: Resource<String>,
        isReady: Boolean
    ): DeliverySummaryState =
        DeliverySummaryState(
            storeService,
            storeFacilities,
            minimumAmountOrder,
            isReady
        )
}
