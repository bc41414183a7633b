package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.mapper.addMarketplaceFacilityServiceId
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * This uses the V2 products api and attaches the current tokens to every request.
 */
class ProductSubstitutionDataSource @Inject constructor(
    @BffProductsManagementApiV2Gateway private val bffProductsManagementApiV2: BffProductsManagementApiV2,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider,
) {

    internal suspend fun getSubstitutionProducts(
        unavailableProductGtinList: List<String>,
        storeService: String,
        availabilitySlot: String?,
    ): Result<Map<Gtin, List<ProductPlp>>> {
        // Token failures are not turned into a failed Result
        val token = tokenProvider.getToken()
        return try {
            // When there is no token, both tokens are sent as null and the request still goes
            // out. With the marketplace on, its service is asked for too.
            val storeServices = listOf(storeService)
                .addMarketplaceFacilityServiceId(marketplaceFeatureProvider.isMarketplaceEnabled())
            val response = bffProductsManagementApiV2.getSubstitutedProduct(
                authorization = token?.bearerIdToken(),
                accessToken = token?.accessTokenValue,
                storeService = storeServices.joinToString(","),
                substituteFor = unavailableProductGtinList,
                availabilitySlot = availabilitySlot
            )
            if (!response.isSuccessful) {
                return Result.failure(response.toThrowable("Error while getting substitution products"))
            }
            // Each entry is a substitute with the gtin of the unavailable product it replaces;
            // the substitutes are grouped by that gtin in the order given.
            val substitutes = response.body()?.data.orEmpty().mapNotNull { envelop ->
                val unavailableGtin = envelop.substitution?.gtin ?: return@mapNotNull null
                val product = envelop.product?.toDomain(errorReporter) ?: return@mapNotNull null
                Gtin(unavailableGtin) to product
            }
            Result.success(substitutes.groupBy({ it.first }, { it.second }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
