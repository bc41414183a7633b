/*
 * Repository that forwards utility requests (sponsored ads, search suggestions, alert banners,
 * product scans, brand pages and checkout terms of sale) to the injected UtilitiesDataSource and
 * returns its answers as Result values. Each method makes one data-source call and either returns
 * that result as is or maps its payload to domain models. A failed call stays a failure. The data
 * source is the only state, so the methods need no call order.
 */
package com.cysanex.fid.android.utilities.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.data.api.mappers.toDomain
import com.cysanex.fid.android.utilities.data.extension.toHtmlFormat
import javax.inject.Inject
import app.mapper.toSearchResult
import search.SearchSuggestionData

/**
 * Holds nothing but the data source, so instances can be shared and called concurrently as far as
 * the data source allows.
 */
class UtilitiesRepositoryImpl @Inject constructor(
    private val apiSource: UtilitiesDataSource,
) : UtilitiesRepository {

    override suspend fun getOneAdItems(
        placement: Placement,
        luckyCartParameters: LuckyCartParameters?,
        deviceId: String,
        oneAdBody: OneAdBody,
    ): Result<OneAdData?> {
        // Returns the data source's result unchanged, with no mapping, so a null OneAdData reaches
        // the caller as a success.
        return apiSource.getOneAdItems(placement, luckyCartParameters, deviceId, oneAdBody)
    }

    /**
     * The store argument is sent as clientId and storeService as storeId. A failed call returns at
     * once from this method, because onFailure is inline and its lambda's return is non-local. A
     * success with a null response turns into a failure carrying a bare Throwable with no message.
     */
    override suspend fun getSearchSuggestions(
        text: String,
        store: String,
        storeService: String,
    ): Result<SearchSuggestionData> =
        apiSource.getSearchSuggestion(
            query = text,
            storeId = storeService,
            clientId = store
        ).let { result ->
            result
                .onFailure { throwable -> return Result.failure(throwable) }
                .getOrNull()?.let { response ->
                    Result.success(response.toSearchResult())
                } ?: Result.failure(Throwable())
        }

    /**
     * A failed call passes its own throwable on. A null response or null data gives a success
     * with an empty list.
     */
    override suspend fun getAlertBanners(contentId: String): Result<List<AlertBanner>> =
        apiSource.getAlertBanners(contentId).let { result ->
            result
                .onFailure { throwable -> return Result.failure(throwable) }
                .getOrNull()
                .let { response ->
                    response?.data?.map { dto -> dto.toDomain() } ?: emptyList()
                }.let { banners ->
                    Result.success(banners)
                }
        }

    override suspend fun getProductScan(
        gtin: String,
        storeId: String,
        clientId: String,
        sessionId: String,
    ): Result<ScanProduct?> {
        // The caller's sessionId is sent as the data source's deviceId.
        return apiSource.getProductScan(
            scanCode = gtin,
            storeId = storeId,
            clientId = clientId,
            deviceId = sessionId,
        ).fold(
            onSuccess = { response ->
                Result.success(
                    value = response?.data?.product?.let { it.toDomain(gtin) },
                )
            },
            onFailure = {
                it?.let { throwable ->
                    Result.failure(throwable)
                } ?: Result.failure(Throwable("getProductDetails has failed with no exception"))
            },
        )
    }

    /**
     * A page the BFF answers without data fails, as does a failed call.
     */
    override suspend fun getBrandPage(
        brandPageId: String,
        facilityServiceIds: List<String>,
        slotId: String,
    ): Result<BrandPage> =
        apiSource.getBrandPage(brandPageId, facilityServiceIds, slotId).mapCatching { response ->
            response.toDomain(ParsingErrorReporter()) ?: throw NoSuchElementException("Brand page $brandPageId")
        }

    /**
     * The terms of sale as an HTML page; a successful call without a body gives an empty text.
     */
    override suspend fun fetchCheckoutCgvInfo(): Result<String?> =
        apiSource.getCheckoutCgv().map { it.toHtmlFormat() }
}
