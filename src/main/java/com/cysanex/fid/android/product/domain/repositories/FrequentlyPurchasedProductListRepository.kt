/*
 * Wraps one data-source request for frequently purchased products in a cold flow. The flow emits a
 * loading state first, then either the unchanged error or a success holding just the offer list.
 * Each collection runs the request again.
 */
package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.core.types.Resource
import com.cysanex.fid.android.core.types.toResource
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.domain.model.FrequentlyPurchasedProductList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FrequentlyPurchasedProductListRepository @Inject constructor(
    private val apiSource: ProductsDataSource
) {
    /**
     * loyaltyCardId defaults to null and is forwarded as is to the data source.
     */
    internal suspend fun getFrequentlyPurchasedProductListFlow(
        store: String,
        storeService: String,
        slotSlice: String,
        loyaltyCardId: String? = null
    ): Flow<Resource<List<Offer>>> = flow {
        emit(Resource.ResourceLoading())

        val frequentlyPurchasedProductListResource = apiSource
            .getFrequentlyPurchasedProductList(store, storeService, slotSlice, loyaltyCardId)
            .toResource()

        // Reshapes the result so that callers see List<Offer> rather than the wrapper model. Error
        // and loading results pass through untouched.
        val mappedResourceFrequentlyPurchasedProductList = when (frequentlyPurchasedProductListResource) {
            is Resource.ResourceError -> {
                frequentlyPurchasedProductListResource
            }
            is Resource.ResourceSuccess -> {

                // Keeps only the offers of the success payload and discards the surrounding list
                // model.
                val frequentlyPurchasedProductList = (frequentlyPurchasedProductListResource
                    .data as FrequentlyPurchasedProductList)
                    .offers

                Resource.ResourceSuccess(frequentlyPurchasedProductList)
            }
            is Resource.ResourceLoading -> {
                frequentlyPurchasedProductListResource
            }
        }


        // After the loading state, this is the last value the flow emits.
        emit(mappedResourceFrequentlyPurchasedProductList)
    }

}
