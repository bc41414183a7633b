/*
 * Wraps calls to the utilities endpoints of the injected API in Kotlin Result values so callers
 * never handle a raw Retrofit response. Each method makes one API call, then turns an unsuccessful
 * HTTP response into a failure holding an HttpException, and wraps a successful body, which may be
 * null, in a success. Alert banners, brand page and checkout CGV run inside handleHttpErrors,
 * while ads, product scan and search suggestions catch thrown exceptions themselves and return
 * them as failures. The class holds no mutable state, so its methods can be called in any order.
 */
package com.cysanex.fid.android.utilities.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBrandPageResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCmsLegalPageResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSponsoredItemsBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Consent
import com.cysanex.fid.android.bff_data_shared.data.api.entities.LuckyCartBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Options
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProductFilters
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import app.mapper.toOneAdItems
import retrofit2.HttpException

import javax.inject.Inject

/**
 * Only getOneAdItems reads the token provider and the error reporter; the other methods use just
 * the API.
 */
class UtilitiesDataSource @Inject constructor(
    private val bffUtilitiesManagementApi: BffUtilitiesManagementApi,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
) {

    /**
     * A successful response with no body gives Result.success(null), not a failure.
     */
    suspend fun getAlertBanners(metiRef: String): Result<BffAlertBannersResponse?> = handleHttpErrors {
        val response = bffUtilitiesManagementApi.getAlertBanners(metiRef)
        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            Result.failure(HttpException(response))
        }
    }

    /**
     * The domain OneAdBody is copied field by field into the BFF body, and the page placement is
     * sent by its enum name.
     */
    suspend fun getOneAdItems(
        placement: Placement,
        luckyCartParameters: LuckyCartParameters?,
        deviceId: String,
        body: OneAdBody,
    ): Result<OneAdData> {
        return try {
            // Without a token the request still goes, with a null authorization value.
            val token = tokenProvider.getToken()
            // A null token leaves idToken null without calling bearerIdToken.
            val idToken: String? = token?.bearerIdToken()
            val response = bffUtilitiesManagementApi.getOneAdItems(
                authorization = idToken,
                body = BffSponsoredItemsBody(
                    facilityServiceIds = body.facilityServiceIds,
                    slotId = body.slotId,
                    searchTerm = body.searchTerm,
                    categories = body.categories,
                    productFilters = body.productFilters?.map {
                        // Filters and options stay null when the source lists are null, not empty
                        // lists.
                        ProductFilters(
                            key = it.key,
                            value = it.value
                        )
                    },
                    options = body.options?.map {
                        Options(
                            key = it.key,
                            value = it.value
                        )
                    },
                    consents = Consent(
                        body.consents?.description,
                        body.consents?.luckyCart == true,
                        body.consents?.citrus == true
                    ),
                    luckyCartBody = LuckyCartBody(
                        customerId = luckyCartParameters?.iamUserId,
                        pageId = luckyCartParameters?.pageType?.name.orEmpty(),
                        bannerId = luckyCartParameters?.bannerId,
                        store = luckyCartParameters?.store,
                        storeType = luckyCartParameters?.storeType
                    )
                ),
                deviceId = deviceId,
                placement = placement.name
            )
            // Non-2xx responses are reported as failures; a successful response's body
            // is handed to the mapper as is.
            if (!response.isSuccessful) throw HttpException(response)
            // The possibly null body and the error reporter go to toOneAdItems, so a failure
            // inside the mapper is caught below and returned as a failure.
            Result.success(response.body().toOneAdItems(errorReporter))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The return type is inferred as Result<BffProductScanResponse?>, and the explicit type
     * arguments on failure let both branches fit that type.
     */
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
        // An unsuccessful status gives a failure holding an HttpException; a thrown error is
        // caught below as a Throwable.
        if (response.isSuccessful) Result.success(response.body()) else Result.failure<BffProductScanResponse>(HttpException(response))
    } catch (e: Throwable) {
        Result.failure<BffProductScanResponse>(e)
    }

    suspend fun getSearchSuggestion(
        query: String,
        storeId: String,
        clientId: String
    ) = try {
        // The clientId parameter is passed as the API's deviceId argument, and query is passed as
        // keyword.
        val response = bffUtilitiesManagementApi.getSearchSuggestion(
            deviceId = clientId,
            facility_services_id = storeId,
            keyword = query,
        )
        if (response.isSuccessful) Result.success(response.body()) else Result.failure<BffSearchSuggestionsResponse>(HttpException(response))
    } catch (e: Throwable) {
        Result.failure<BffSearchSuggestionsResponse>(e)
    }

    /**
     * The facility service id list goes to the API unchanged, together with the brand page id and
     * slot.
     */
    suspend fun getBrandPage(
        brandPageId: String,
        facilityServiceIds: List<String>,
        slotId: String,
    ): Result<BffBrandPageResponse?> = handleHttpErrors {
        val response = bffUtilitiesManagementApi.getBrandPage(brandPageId, facilityServiceIds, slotId)
        if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))
    }

    /**
     * Takes no parameters; the call is the same as the other handleHttpErrors methods except for
     * the endpoint.
     */
    suspend fun getCheckoutCgv(): Result<BffCmsLegalPageResponse?> = handleHttpErrors {
        val response = bffUtilitiesManagementApi.getCheckoutCgv()
        if (response.isSuccessful) Result.success(response.body()) else Result.failure(HttpException(response))
    }
}
