package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy
import kotlinx.coroutines.flow.Flow

interface SuggestedProductsRepository {
    /**
     * The products suggested for the store service and slot, leaving out the user's choices, with
     * the basket's products as context.
     */
    suspend fun getSuggestedProducts(
        storeService: String,
        userChoice: List<String>,
        slotSlice: String,
        basketProducts: List<String>?
    ): Flow<Result<RecommendedProductWithStrategy?>>
}
