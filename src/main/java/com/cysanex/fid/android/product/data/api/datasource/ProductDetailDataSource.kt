/*
 * Fetches a product's detail data and its customer reviews from the products-management API and
 * returns each as a Result. getProduct reads the anniversary remote-config fields and the current
 * token, extends the facility service id for home delivery and marketplace, calls the PDP endpoint
 * and maps the body using the error reporter and the marketplace flag. getCustomerReviews maps the
 * reviews body with the shared BFF mapper.
 */
package com.cysanex.fid.android.product.data.api.datasource

import app.search.ProductPdpResult
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain as toBffDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.data.api.mapper.addHomeDeliveryFacilityServiceId
import com.cysanex.fid.android.product.data.api.mapper.addMarketplaceFacilityServiceId
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Data source for a PDP call
 *
 * @property api [BffProductsManagementApi] for products
 */
class ProductDetailDataSource @Inject constructor(
    @BffProductsManagementApiGateway private val api: BffProductsManagementApi,
    private val getCrfAnniversaryFieldsUseCase: GetCrfAnniversaryFieldsUseCase,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider,
) {

    suspend fun getCustomerReviews(gtin: String, page: Int): Result<ReviewsFeedbacks> {
        return runCatching {
            // A null body makes checkNotNull throw IllegalStateException, which runCatching
            // returns as a failed Result.
            checkNotNull(api.getCustomersReviews(gtin, page).body()).toBffDomain()
        }
    }

    // Any failure while fetching or mapping the product is returned as a failed Result
    suspend fun getProduct(facilityServiceId: String, gtin: String, slotSlice: String): Result<ProductPdpResult> {
        return try {
            val remoteConfigFields = getCrfAnniversaryFieldsUseCase()
            val token = tokenProvider.getToken()
            // The marketplace addition depends on whether the marketplace feature is enabled, so
            // the id sent can differ per configuration.
            val shouldSuggestMarketPlaceProducts = facilityServiceId.addHomeDeliveryFacilityServiceId()
                .addMarketplaceFacilityServiceId(marketplaceFeatureProvider.isMarketplaceEnabled())
            // When no token is available, both authorization arguments are passed as null.
            api.getPdpProducts(token?.getIdTokenAsBearer(), token?.accessToken, gtin = gtin, slotSlice = slotSlice, facilityServiceId = shouldSuggestMarketPlaceProducts).body()
                .toDomain(errorReporter, remoteConfigFields, marketplaceFeatureProvider.isMarketplaceEnabled())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being returned as a
            // failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
