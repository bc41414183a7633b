package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.core.types.ResultL
import com.cysanex.fid.android.core.types.toResource
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * [ProductRepository] provides [Flow] of [ResultL] data wrapped in a type safe sealed class system
 */

@Singleton
@Deprecated("Use ProductsManagementRepository instead of this one. Will be removed")
class ProductRepository @Inject constructor(
    private val apiSource: ProductsDataSource
) {

    /**
     * Retrieve first product offer
     * return a [Flow] of [ResultL] observable of type [OfferLegacy]
     */
    suspend fun getOfferFlow(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Flow<ResultL<OfferLegacy>> = flow {

        // Loading is emitted before the request starts so collectors can show progress; one
        // further result from the request follows in the same collection.
        emit(ResultL.Loading())

        emit(
            when (
                val resource =
                    apiSource.getOffer(storeService, gtin, slotSlice).toResource()
            ) {
                is ResultL.Error -> resource
                is ResultL.Success -> {
                    // Only the offer is kept from the response payload; Error and Loading results
                    // are passed on as returned.
                    ResultL.Success(resource.data.offer)
                }
                is ResultL.Loading -> resource
            }
        )
    }

    /**
     * Issues the same request as getOfferFlow but keeps the products list instead of the single
     * offer.
     */
    suspend fun getOfferMixedProductsFlow(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Flow<ResultL<List<OfferLegacy>>> = flow {

        emit(ResultL.Loading())

        emit(
            when (
                val resource =
                    apiSource.getOffer(storeService, gtin, slotSlice).toResource()
            ) {
                is ResultL.Error -> resource
                is ResultL.Success -> {
                    ResultL.Success(resource.data.products)
                }
                is ResultL.Loading -> resource
            }
        )
    }
}
