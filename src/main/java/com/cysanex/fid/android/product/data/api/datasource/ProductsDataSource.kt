package com.cysanex.fid.android.product.data.api.datasource

import apierrors.ApiErrorMapper
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFrequentlyPurchasedProductEnvelop
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.data.headers.HeaderValues
import com.cysanex.fid.android.shared.io.NoTokenException
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import javax.inject.Inject
import app.qualifiers.Fallback
import app.remoteconfig.RemoteConfigLookup
import reporting.ErrorReporter
import search.ProductDetail
import app.search.ProductSuggestedDataSourceResult
import domain.usecases.GetServiceSelectionUseCase

class ProductsDataSource @Inject constructor(
    @Fallback private val api: BffProductsManagementApi,
    private val getCrfAnniversaryFieldsUseCase: RemoteConfigLookup,
    private val errorReporter: ErrorReporter,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val authHeadersRepository: HeaderValues,
    private val tokenProvider: TokenRefresher
) {

    suspend fun fetchFrequentPurchasesProducts(
        storeService: String,
    ): Result<List<BffFrequentlyPurchasedProductEnvelop>?> = handleHttpErrors {
        // Without a token, fail with NoTokenException and make no request.
        val token = tokenProvider.refresh() ?: return@handleHttpErrors Result.failure(
            NoTokenException()
        )

        val response = api.getFrequentlyPurchasedProducts(
            token.bearerIdToken,
            token.accessTokenValue,
            storeService
        )
        if (response.isSuccessful) {
            // This succeeds with null when the body or its data is missing, which is why the list
            // type is nullable.
            return@handleHttpErrors Result.success(
                response.body()?.data
            )
        } else {
            Result.failure(
                ApiErrorMapper.toError(
                    response,
                    "Error while fetching frequently purchased products"
                )
            )
        }
    }

    suspend fun getComplementaryProducts(
        storeService: String,
        complementaryTo: List<String>
    ): Result<List<ProductSuggestedDataSourceResult>> = handleHttpErrors {
        val tokenModel = tokenProvider.refresh() ?: return@handleHttpErrors Result.failure(
            NoTokenException()
        )
        val response = api.getComplementaryProductsResponse(
            tokenModel.bearerIdToken,
            tokenModel.accessTokenValue,
            storeService = storeService,
            complementaryTo = complementaryTo.joinToString(",")
        )
        if (response.isSuccessful) {
            ProductResponseMapper.map(
                response.body(),
                getCrfAnniversaryFieldsUseCase(),
                errorReporter
            )
        } else {
            Result.failure(
                ApiErrorMapper.toError(
                    response,
                    "Error while getting complementary products with items : ${complementaryTo.map { it }}"
                )
            )
        }
    }

    /**
     * This uses the same endpoint as fetchFrequentPurchasesProducts but maps the body instead of
     * returning the raw envelopes.
     */
    suspend fun getFrequentlyPurchasedProducts(
        storeService: String,
    ): Result<List<ProductSuggestedDataSourceResult>> = handleHttpErrors {
        val token = tokenProvider.refresh() ?: return@handleHttpErrors Result.failure(
            NoTokenException()
        )

        val response = api.getFrequentlyPurchasedProducts(
            token.bearerIdToken,
            token.accessTokenValue,
            storeService
        )
        if (response.isSuccessful) {
            ProductResponseMapper.map(
                response.body(),
                getCrfAnniversaryFieldsUseCase(),
                errorReporter
            )
        } else {
            Result.failure(
                ApiErrorMapper.toError(
                    response,
                    "Error while getting frequently purchased products"
                )
            )
        }
    }


    suspend fun getProduct(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Result<ProductDetail> {
        // A null token does not stop the request: both bearer values go out as null. Because this
        // call sits outside the try, an exception from refresh reaches the caller instead of
        // becoming a failed Result.
        val token = tokenProvider.refresh()
        return try {
            val response = api.getPdpProducts(
                bearerIdToken = token?.bearerIdToken,
                bearerToken = token?.accessTokenValue,
                gtin = gtin,
                slotSlice = slotSlice,
                storeServices = listOf(storeService)
            )
            // A 404 means the product is not offered by this store service
            if (response.code() == 404) {
                return Result.failure(UnavailableProduct())
            }
            val bffResponse = response.body()
            // The remote config lookup is read once per call and passed to the mapper.
            val crfAnniversaryOverriddenFieldsProvider = getCrfAnniversaryFieldsUseCase()
            // The facility service id comes from the current service selection, not from the
            // storeService argument. If reading the selection fails, that failure is returned as
            // is.
            getServiceSelectionUseCase()
                .fold(
                    onSuccess = { serviceSelection ->
                        ProductResponseMapper.mapPdp(
                            bffResponse,
                            crfAnniversaryOverriddenFieldsProvider,
                            errorReporter,
                            FacilityServiceId.from(
                                FacilityServiceIdResolver.resolve(
                                    serviceSelection.storeServiceValue
                                )
                            )
                        )
                    },
                    onFailure = { Result.failure<ProductDetail>(it) }
                )
        } catch (e: Throwable) {
            // Any exception from the request or the mapping becomes a failed Result rather than
            // being thrown.
            Result.failure(e)
        }
    }

    /**
     * This lets callers tell a 404 (product not offered) apart from other failures.
     */
    class UnavailableProduct : Exception()
}
