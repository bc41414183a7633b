package com.cysanex.fid.android.product.domain.repositories

import app.card.Result2
import com.cysanex.fid.android.domain.models.offer.Offer
import kotlinx.coroutines.flow.Flow

/**
 *
 * [ProductRepository] provides [Flow] of [Result2] data wrapped in a type safe sealed class system
 */
@Deprecated("Use ProductsManagementRepository instead of this one. Will be removed")
interface ProductRepository {

    /**
     * Retrieve first product offer
     * return a [Flow] of [Result2] observable of type [Offer]
     */
    suspend fun getOfferFlow(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Flow<Result2<Offer>>

    /**
     * Issues the same request as getOfferFlow but keeps the mixed products' offers instead of the
     * single offer.
     */
    suspend fun getOfferMixedProductsFlow(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Flow<Result2<List<Offer>>>
}
