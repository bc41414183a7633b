package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow

interface AlternativeProductsRepository {

    /**
     * The products the store service offers in place of the product of [gtin]; the request runs
     * when the flow is collected and emits once.
     */
    suspend fun getAlternativeProductsFlow(
        gtin: String,
        facilityServiceId: String,
    ): Flow<Result<List<ProductPlp>>>
}
