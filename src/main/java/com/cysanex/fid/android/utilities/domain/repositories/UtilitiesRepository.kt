/*
 * Wraps the utilities data source and turns its raw Result responses into domain Results for alert
 * banners, ad items, scanned products and search suggestions. Each method calls the data source
 * directly and keeps no state, so calls need no set order. A source failure comes back as a
 * failure with the same exception. A successful call with no payload is handled differently by
 * each method.
 */
package com.cysanex.fid.android.utilities.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.utilities.AdItems
import com.cysanex.fid.android.domain.utilities.AdRequest
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import javax.inject.Inject
import javax.inject.Singleton
import ads.AdTargeting
import mappers.AlertBannerMapper
import mappers.SearchSuggestionsMapper
import products.Product
import suggestions.SearchSuggestions

@Singleton
class UtilitiesRepository @Inject constructor(
    private val apiSource: UtilitiesDataSource,
) {
    suspend fun getAlertBanners(key: String): Result<List<AlertBanner?>> {
        val result = apiSource.getAlertBanners(key)

        if (result.exceptionOrNull() != null) {
            return Result.failure(result.exceptionOrNull() ?: Throwable())
        }
        // A null response or null data gives an empty list. Otherwise each banner is mapped in
        // turn, so two entries give a two-item list.
        result.getOrNull()?.let { value: BffAlertBannersResponse? ->
            return Result.success(value?.data?.map { AlertBannerMapper.map(it) } ?: emptyList())
        }
        return Result.success(emptyList())
    }

    /**
     * Passed straight through, so a successful Result may still hold null AdItems.
     */
    suspend fun getOneAdItems(placement: Placement, targeting: AdTargeting?, key: String, adRequest: AdRequest): Result<AdItems?> =
        apiSource.getOneAdItems(placement, targeting, key, adRequest)

    suspend fun getProductScan(
        gtin: String,
        storeCode: String,
        lang: String,
        currency: String
    ): Result<Product?> {
        val getProductScanResult =
            apiSource.getProductScan(
                artcodeGtin = gtin,
                storeCode = storeCode,
                lang = lang,
                currency = currency
            )

        if (getProductScanResult.isFailure) {
            return getProductScanResult.exceptionOrNull()
                ?.let { Result.failure(it) }
                ?: Result.failure(Throwable("getProductDetails has failed with no exception"))
        }

        val productScanResponse = getProductScanResult.getOrNull()

        val product: Product? =
            if (productScanResponse != null && productScanResponse.data != null && productScanResponse.data!!.product != null) {
                productScanResponse.data!!.product!!.toDomain(gtin)
            } else {
                null
            }

        return Result.success(product)
    }

    suspend fun getSuggestion(query : String, storeCode: String, lang : String): Result<SearchSuggestions>{
        val result = apiSource.getSuggestion(query, storeCode, lang)

        if (result.exceptionOrNull() != null) {
            return Result.failure(result.exceptionOrNull() ?: Throwable())
        }
        // Unlike the banner and scan calls, a successful call with a null payload becomes a
        // failure here.
        val resultVal = result.getOrNull()?: return Result.failure(Throwable())

        return Result.success(SearchSuggestionsMapper.map(resultVal))
    }

}
