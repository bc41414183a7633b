package com.cysanex.fid.android.promotion.presentation.models

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * État de la vue des coupons
 */
data class CouponsViewState(
    val hasTracked: Boolean = false,
    val lastStoreId: String? = null,
    val lastServiceType: StoreServiceType? = null,
    val lastCouponsCount: Int = 0
)
