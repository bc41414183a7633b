package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * The basket type each store service fills: drive and click-and-collect the drive basket, the
 * express delivery (H1h3) the express basket, as the baskets list filters them.
 */
object BasketTypeMappings {
    val mappings: Map<BasketType, List<StoreServiceType>> = mapOf(
        BasketType.BASKET_V4_DRIVE to listOf(StoreServiceType.Drive, StoreServiceType.Clcv),
        BasketType.BASKET_V4_EXPRESS_DELIVERY to listOf(StoreServiceType.H1h3),
    )
}
