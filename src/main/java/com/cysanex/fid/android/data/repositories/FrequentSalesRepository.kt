/*
 * Fetches product lists for sales widgets from a remote API and returns them as FrequentSaleDomain
 * models wrapped in Result. Both suspend methods take the same path: choose headers from
 * FrequentSalesHeaders, build a request body from the customer, store and widget key, call
 * FrequentSalesApiService, then map the body's data with ApimFrequentSalesMapper. Unsuccessful
 * HTTP responses and thrown errors both end as Result.failure, so errors reach callers as values
 * instead of propagating.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.toError
import com.cysanex.fid.android.data.entities.APIMFrequentSales
import com.cysanex.fid.android.data.entities.APIMFrequentSalesBody
import com.cysanex.fid.android.data.entities.APIMRecommendedProductBody
import com.cysanex.fid.android.data.entities.mapper.ApimFrequentSalesMapper
import com.cysanex.fid.android.data.provider.headers.FrequentSalesHeaders
import com.cysanex.fid.android.data.service.FrequentSalesApiService
import com.cysanex.fid.android.domain.models.FrequentSaleDomain
import com.cysanex.fid.android.shared.data.entities.extension.toResponseError
import com.cysanex.fid.android.shared.type.WidgetType
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FrequentSalesRepository @Inject constructor(
    private val apimFrequentSalesMapper: ApimFrequentSalesMapper,
    private val frequentSalesApiService: FrequentSalesApiService,
    private val frequentSalesHeaders: FrequentSalesHeaders,
) {

    /**
     * Fetches frequent sales data based on the provided parameters.
     *
     * @param customerKey The key identifying the customer.
     * @param customerType The type of customer (default is an empty string).
     * @param storeId The identifier of the store.
     * @param widget The type of widget to be used.
     *
     * @return Result containing a list of FrequentSaleDomain or the error.
     */
    suspend fun fetchFrequentSales(
        customerKey: String,
        customerType: String = "",
        storeId: String,
        widget: WidgetType,
    ): Result<List<FrequentSaleDomain>> = try {
        // This when has no else branch, so adding a new WidgetType subtype will not compile until
        // it gets a header branch here.
        val headers: HashMap<String, String> = when(widget) {
            is WidgetType.Home -> frequentSalesHeaders.headersForHome()
            is WidgetType.Cart -> frequentSalesHeaders.headersForCart()
            is WidgetType.Product -> frequentSalesHeaders.headersForProduct()
        }

        // The widget's key is sent as extensionId, and customerType goes in the customerGender
        // field.
        val requestBody: APIMFrequentSalesBody = APIMFrequentSalesBody(
            extensionId = widget.key,
            storeId =  storeId,
            customerGender = customerType,
            customerKey =  customerKey
        )

        val response: Response<APIMFrequentSales> = frequentSalesApiService.getFrequentSales(headers, requestBody)

        if (response.isSuccessful) {
            // A missing body or null data passes null to the mapper, and orEmpty turns a null
            // mapping into an empty list. A successful response with no data therefore yields
            // success with an empty list.
            val frequentSales: List<FrequentSaleDomain>? = apimFrequentSalesMapper.toDomain(response.body()?.data)
            Result.success(frequentSales.orEmpty())
        } else {
            // The message is passed to toError, and the non-2xx response is reported as a failure
            // instead of thrown.
            Result.failure(response.toError("Error getting frequents sales"))
        }
    } catch (e: Throwable) {
        // Network, parsing and mapping errors from the block above all end here as a failure.
        Result.failure(e.toResponseError())
    }

    /**
     * Fetches products recommended from the products last added to the cart.
     * Always sends the cart widget headers.
     */
    suspend fun recommendedProducts(
        customerKey: String,
        customerType: String = "",
        storeId: String,
        widget: WidgetType,
        lastProductsAddedToCart: List<String>
    ): Result<List<FrequentSaleDomain>> = try {
        // Unlike fetchFrequentSales, widget does not choose the headers here. It only supplies
        // extensionId.
        val headers: HashMap<String, String> = frequentSalesHeaders.headersForCart()

        // lastProductsAddedToCart is sent unchanged as productsHistory.
        val requestBody: APIMRecommendedProductBody = APIMRecommendedProductBody(
            extensionId = widget.key,
            storeId =  storeId,
            customerGender = customerType,
            customerKey =  customerKey,
            productsHistory = lastProductsAddedToCart,
        )

        val response =
            frequentSalesApiService.getRecommendedProducts(headers, requestBody)

        if (response.isSuccessful) {
            // Recommendations reuse the frequent-sales mapper, so both methods return the same
            // domain type with the same empty-list fallback.
            val frequentSales: List<FrequentSaleDomain>? = apimFrequentSalesMapper.toDomain(response.body()?.data)
            Result.success(frequentSales.orEmpty())
        } else {
            Result.failure(response.toError("Error getting recommended products"))
        }
    } catch (e: Throwable) {
        // Thrown errors are converted the same way as in fetchFrequentSales.
        Result.failure(e.toResponseError())
    }
}
