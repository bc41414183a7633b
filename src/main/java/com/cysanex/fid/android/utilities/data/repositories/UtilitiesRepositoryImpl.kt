package com.cysanex.fid.android.utilities.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import j8.BindingFragment
import javax.inject.Inject
import app.mapper.toAlertBanner
import app.mapper.toSearchResult
import com.cysanex.fid.android.utilities.domain.repositories.UtilitiesRepository
import model.scan.ScanProduct
import search.SearchSuggestionData

class UtilitiesRepositoryImpl @Inject constructor(
    private val apiSource: UtilitiesDataSource,
) : UtilitiesRepository {

    /**
     * Passes the data source result through unchanged.
     */
    override suspend fun getOneAdItems(
        placement: Placement,
        fragment: BindingFragment?,
        slotId: String,
        oneAdBody: OneAdBody,
    ): Result<OneAdData?> {
        return apiSource.getOneAdItems(placement, fragment, slotId, oneAdBody)
    }

    /**
     * A failed call returns its own throwable through the early return. A successful call with a
     * null body becomes a failure carrying a bare Throwable.
     */
    override suspend fun getSuggestion(
        searchTerm: String,
        clientId: String,
        sessionId: String,
    ): Result<SearchSuggestionData> =
        apiSource.getSearchSuggestion(
            searchTerm = searchTerm,
            clientId = clientId,
            sessionId = sessionId
        ).let { result ->
            result
                .onFailure { throwable -> return Result.failure(throwable) }
                .getOrNull()?.let { response ->
                    Result.success(response.toSearchResult())
                } ?: Result.failure(Throwable())
        }

    /**
     * A failed call becomes a failure with a new bare Throwable, so the original cause is not
     * passed on. A null response or null data gives a success with an empty list.
     */
    override suspend fun getAlertBanners(contentId: String): Result<List<AlertBanner>> =
        apiSource.getAlertBanners(contentId).let { result ->
            result
                .onFailure { return Result.failure(Throwable()) }
                .getOrNull()
                .let { response ->
                    response?.data?.map { dto -> dto.toAlertBanner() } ?: emptyList()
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
        return apiSource.getProductScan(
            gtin = gtin,
            storeId = storeId,
            clientId = clientId,
            sessionId = sessionId,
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
}
