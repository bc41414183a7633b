package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import resource.Resource

/**
 * The delivery summary: the service serving the address, the preparation sites that can serve
 * it, the minimum order amount, and whether all of it is loaded.
 */
data class DeliverySummaryState(
    val storeService: Resource<StoreService>,
    val storeFacilities: Resource<List<StoreFacilityBff>>,
    val minimumAmountOrder: Resource<String>,
    val isReady: Boolean,
)
