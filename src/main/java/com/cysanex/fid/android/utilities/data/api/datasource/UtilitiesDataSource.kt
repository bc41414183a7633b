package com.cysanex.fid.android.utilities.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSponsoredItemsBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Consent
import com.cysanex.fid.android.bff_data_shared.data.api.entities.LuckyCartBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Options
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProductFilters
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import errormapping.ApiErrorMapper
import luckycart.LuckyCartParameters
import mapping.toOneAdItems
import reporting.ErrorReporter

import javax.inject.Inject

class UtilitiesDataSource @Inject constructor(
    private val bffUtilitiesManagementApi: BffUtilitiesManagementApi,
    private val errorReporter: ErrorReporter,
    private val tokenProvider: TokenRefresher,
) {

    suspend fun getAlertBanners(metiRef: String): Result<BffAlertBannersResponse?> = handleHttpErrors {
        val response = bffUtilitiesManagementApi.getAlertBanners(metiRef)
        if (response.isSuccessful) {
            // A success may carry a null body.
            Result.success(response.body())
        } else {
            Result.failure(ApiErrorMapper.mapError(response, "Error getting Alert Banners"))
        }
    }

    suspend fun getOneAdItems(
        placement: Placement,
        luckyCartParameters: LuckyCartParameters?,
        deviceId: String,
        body: OneAdBody,
    ): Result<OneAdData> {
        return try {
            // A null refresh result still sends the request, with a null authorization value.
            val refreshedToken = tokenProvider.refresh()
            val idToken: String? = refreshedToken?.bearerIdToken
            val response = bffUtilitiesManagementApi.getOneAdItems(
                authorization = idToken,
                body = BffSponsoredItemsBody(
                    facilityServiceIds = body.facilityServiceIds,
                    slotId = body.slotId,
                    searchTerm = body.searchTerm,
                    categories = body.categories,
                    productFilters = body.productFilters?.map {
                        ProductFilters(
                            keyName = it.keyValue,
                            values = it.valueList
                        )
                    },
                    options = body.options?.map {
                        Options(
                            key = it.keyValue,
                            value = it.valueValue
                        )
                    },
                    consent = Consent(
                        body.consents?.description,
                        body.consents?.luckyCart == true,
                        body.consents?.citrus == true
                    ),
                    luckyCart = LuckyCartBody(
                        cartId = luckyCartParameters?.cartId,
                        type = luckyCartParameters?.pageType?.apiName.orEmpty(),
                        barcode = luckyCartParameters?.barcode,
                        talonId = luckyCartParameters?.storeId,
                        checkoutId = luckyCartParameters?.transactionId
                    )
                ),
                deviceId = deviceId,
                placement = placement.name
            )
            // The HTTP status is not checked here; Retrofit's body() is null for non-2xx
            // responses, and that null is handed to the mapper as is.
            Result.success(response.body().toOneAdItems(errorReporter))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getProductScan(
        scanCode: String,
        storeId: String,
        clientId: String,
        deviceId: String,
    ) = try {
        val response = bffUtilitiesManagementApi.getProductScan(
            ean = scanCode,
            facility_services_id = storeId,
            clientId = clientId,
            deviceId = deviceId,
        )
        Result.success(response.body())
    } catch (e: Throwable) {
        Result.failure<BffProductScanResponse>(e)
    }

    suspend fun getSearchSuggestion(
        query: String,
        storeId: String,
        clientId: String
    ) = try {
        val response = bffUtilitiesManagementApi.getSearchSuggestion(
            deviceId = clientId,
            facility_services_id = storeId,
            keyword = query,
        )
        Result.success(response.body())
    } catch (e: Throwable) {
        Result.failure<BffSearchSuggestionsResponse>(e)
    }

}
