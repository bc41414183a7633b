/*
 * Fetches frequently purchased, complementary and single-product data from two products-management
 * services and maps each response into domain models wrapped in a Result. The V2 calls take their
 * bearer and access tokens from authHeadersRepository, while getFrequentlyPurchasedProducts and
 * getProduct read a token from tokenProvider and call the other service. The first three methods
 * run their body inside handleHttpErrors. getProduct builds its own try/catch and rethrows
 * cancellation. Both recommendation methods share one private extension that pairs each product
 * with its first offer and its recommendation metadata.
 */
package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.model.ProductDataSourceResult
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor
import com.cysanex.fid.android.shared.io.NoTokenException
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ProductsDataSource @Inject constructor(
    @BffProductsManagementNoTokenInterceptor private val api: BffProductsManagementApi,
    @BffProductsManagementApiV2Gateway private val bffProductsManagementApiV2: BffProductsManagementApiV2,
    private val getCrfAnniversaryFieldsUseCase: GetCrfAnniversaryFieldsUseCase,
    private val errorReporter: ParsingErrorReporter,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val authHeadersRepository: AuthHeadersRepository,
    private val tokenProvider: TokenProvider
) {

    /**
     * Returns plain ProductPlp values without recommendation metadata, so entries are only mapped,
     * not paired with offers.
     */
    suspend fun fetchFrequentPurchasesProducts(
        storeService: String,
        availabilitySlot: String?,
    ): Result<List<ProductPlp>> = handleHttpErrors {
        // The single store service is sent wrapped in a one-element list.
        val response = bffProductsManagementApiV2.getFrequentlyPurchasedProducts(
            authorization = "Bearer ${authHeadersRepository.idToken}",
            accessToken = authHeadersRepository.accessToken,
            storeServices = listOf(storeService),
            availabilitySlot = availabilitySlot
        )
        if (response.isSuccessful) {
            // A missing body or data list gives no products.
            Result.success(
                response.body()?.data?.products.orEmpty()
                    .mapNotNull { it.product?.toDomain(errorReporter) }
            )
        } else {
            Result.failure(response.toThrowable("Error while fetching frequently purchased products"))
        }
    }

    suspend fun getComplementaryProducts(
        storeService: String,
        complementaryTo: List<String>,
        availabilitySlot: String?,
    ): Result<List<ComplementaryProduct>> = handleHttpErrors {
        val response = bffProductsManagementApiV2.getComplementaryProductsResponse(
            authorization = "Bearer ${authHeadersRepository.idToken}",
            accessToken = authHeadersRepository.accessToken,
            storeService = storeService,
            complementaryTo = complementaryTo.joinToString(","),
            availabilitySlot = availabilitySlot
        )
        if (response.isSuccessful) {
            // A null body passes through the extension and gives an empty list, not a failure.
            Result.success(response.body().toComplementaryProducts())
        } else {
            Result.failure(
                response.toThrowable("Error while getting complementary products with items : ${complementaryTo.map { it }}")
            )
        }
    }

    /**
     * This uses the same endpoint as fetchFrequentPurchasesProducts but keeps each product's
     * recommendation metadata.
     */
    suspend fun getFrequentlyPurchasedProducts(
        storeService: String,
    ): Result<List<ComplementaryProduct>> = handleHttpErrors {
        // Without a token the method returns NoTokenException at once, and no request is made.
        val token = tokenProvider.getToken() ?: return@handleHttpErrors Result.failure(
            NoTokenException()
        )

        val response = api.getFrequentlyPurchasedProducts(
            token.bearerIdToken(),
            token.accessTokenValue,
            storeService
        )
        if (response.isSuccessful) {
            // Uses the same mapping as getComplementaryProducts, so products without an offer are
            // left out here too.
            Result.success(response.body().toComplementaryProducts())
        } else {
            Result.failure(response.toThrowable("Error while getting frequently purchased products"))
        }
    }

    // A product is recommended with the offer it is sold with: one with no offer is left out.
    private fun BffProductsResponse?.toComplementaryProducts(): List<ComplementaryProduct> =
        this?.data.orEmpty().mapNotNull { envelop ->
            val product = envelop.product.toDomain(errorReporter, envelop.metadata?.strategy)
                ?: return@mapNotNull null
            val offer = product.offers.firstOrNull() ?: return@mapNotNull null
            // Missing metadata is filled with defaults: score and scoreMainNodeId become 0.0, and
            // strategy and mainNodeId become empty strings.
            ComplementaryProduct(
                offer = offer,
                product = product,
                score = envelop.metadata?.score ?: 0.0,
                strategy = envelop.metadata?.strategy.orEmpty(),
                mainNodeId = envelop.metadata?.mainNodeId.orEmpty(),
                scoreMainNodeId = envelop.metadata?.scoreMainNodeId ?: 0.0
            )
        }

    /**
     * Reports a product that cannot be shown as UnavailableProduct, kept apart from other
     * failures, and also returns the first offers of the mixed products.
     */
    suspend fun getProduct(
        storeService: String,
        gtin: String,
        slotSlice: String
    ): Result<ProductDataSourceResult> {
        // A null token does not stop the request: both bearer values go out as null. Because this
        // call sits outside the try, an exception from the token reaches the caller instead of
        // becoming a failed Result.
        val token = tokenProvider.getToken()
        return try {
            val response = api.getPdpProducts(
                authorization = token?.bearerIdToken(),
                accessToken = token?.accessTokenValue,
                gtin = gtin,
                slotSlice = slotSlice,
                facilityServiceId = listOf(storeService)
            )
            // A 404 means the product is not offered by this store service
            if (response.code() == 404) {
                return Result.failure(UnavailableProduct())
            }
            // Any other non-successful status becomes a failure built from the response.
            if (!response.isSuccessful) {
                return Result.failure(response.toThrowable("Error while getting product"))
            }
            val bffProducts = response.body()?.data
            // The product's offer is the first one it is sold with here; the mixed products give
            // theirs the same way.
            val offer = bffProducts?.product?.toDomain(errorReporter)?.offers?.firstOrNull()
                ?: return Result.failure(UnavailableProduct())
            // A mixed product that does not map or has no offer is skipped, and it never fails the
            // main result.
            val mixedOffers = bffProducts.mixedProducts.orEmpty()
                .mapNotNull { it.toDomain(errorReporter)?.offers?.firstOrNull() }
            Result.success(ProductDataSourceResult(offer, mixedOffers))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. Without this, the catch-all
            // below would turn it into a failed Result.
            throw e
        } catch (e: Throwable) {
            // Every other exception thrown inside the try, including ones from the request itself,
            // is returned as a failure instead of being thrown.
            Result.failure(e)
        }
    }

    /**
     * A distinct type, so callers can test a failure with an is check to tell a missing or
     * offerless product from request errors.
     */
    class UnavailableProduct : Exception()
}
