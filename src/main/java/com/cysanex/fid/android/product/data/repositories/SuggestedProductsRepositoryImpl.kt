/*
 * Wraps the recommended-products lookup in a Flow that emits one Result per collection. The
 * nullable RecommendedProductWithStrategy comes straight from RecommendedProductsDataSource.
 */
package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy
import com.cysanex.fid.android.product.data.api.datasource.RecommendedProductsDataSource
import com.cysanex.fid.android.product.domain.repositories.SuggestedProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SuggestedProductsRepositoryImpl  @Inject constructor(
    private val apiSource: RecommendedProductsDataSource
) : SuggestedProductsRepository {
    override suspend fun getSuggestedProducts(
        storeService: String,
        userChoice: List<String>,
        slotSlice: String,
        basketProducts: List<String>?
    ): Flow<Result<RecommendedProductWithStrategy?>> {
        // The flow is cold, so the data source is called only when it is collected, and again on
        // each collection.
        return flow {
            // The arguments are passed in a different order from this method's parameters, with
            // basketProducts first.
            emit(
                apiSource.getRecommendedProducts(
                    basketProducts,
                    storeService,
                    userChoice,
                    slotSlice
                )
            )
        }
    }

}
