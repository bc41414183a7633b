package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.product.data.api.datasource.RecommendedProductsDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import recommendations.SuggestedProducts

class SuggestedProductsRepository @Inject constructor(
    private val apiSource: RecommendedProductsDataSource
) {
    suspend fun getSuggestedProducts(
        storeService: String,
        userChoice: List<String>,
        slotSlice: String,
        basketProducts: List<String>?
    ): Flow<Result<SuggestedProducts>> = flow {
        // The flow is cold: the request runs only when collected, once per collection, and emits a
        // single Result.
        emit(
            apiSource.getSuggestedProducts(
                basketProducts,
                storeService,
                userChoice,
                slotSlice
            )
        )
    }
}
