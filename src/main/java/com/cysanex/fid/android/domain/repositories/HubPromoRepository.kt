package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.HubPromotionType
import com.cysanex.fid.android.domain.models.product.ProductPlp

interface HubPromoRepository {
    /**
     * Products of the promotion hub of the given type, for a store service (and store); the basket's
     * products are handed on for the e-commerce hub.
     */
    suspend fun getPromoHubProducts(
        promotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?,
        basketProducts: List<String>?
    ): List<ProductPlp>?
}
