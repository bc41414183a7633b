/*
 * Fetches hub promotion products from the products management API and maps them to domain
 * products. The public entry reads the current token, passing the bearer id token as authorization
 * and the access token as customer id, then picks the store or ecommerce request by promotion
 * type. Both requests turn a missing body or data into an empty list.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.HubPromotionType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.HubPromoRepository
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

class HubPromoRepositoryImpl @Inject constructor(
    @BffProductsManagementApiGateway private val service: BffProductsManagementApi,
    private val tokenProvider: TokenProvider
) : HubPromoRepository {

    private suspend fun getPromoHubForStore(
        storeService: String?,
        storeCode: String?,
        authorization: String?,
        accessToken: String?
    ): List<ProductPlp> {
        // Null store code or service is sent as an empty string, and results are capped at
        // CART_ITEM_LIMIT. Entries with a null product are dropped, and the recommendation
        // strategy is passed along when present.
        return service.getHubPromo(
            token = authorization,
            customerId = accessToken,
            storeCode = storeCode.orEmpty(),
            storeService = storeService.orEmpty(),
            hubPromotionType = HubPromotionType.STORE.value,
            productsLimit = CART_ITEM_LIMIT,
        ).body()?.data
            ?.mapNotNull { target -> target.product?.toDomain(ParsingErrorReporter(), promotionRecommendationStrategy = target.promotionRecommendationProduct?.strategy) }
            ?: emptyList()
    }

    private suspend fun getPromoHubForCommerce(
        storeService: String?,
        basketProducts: List<String>?,
        authorization: String?,
        accessToken: String?,
    ): List<ProductPlp> {
        // Basket products are sent only for a non-blank access token, for example ["a","b"]
        // becomes "a,b". A null or blank token, or a null basket, sends null.
        val partnersInfo =
            if (accessToken?.isNotBlank() == true) basketProducts?.joinToString(separator = ",")
            else null
        // Unlike the store request, no store code or product limit is passed here.
        return service.getHubPromo(
            token = authorization,
            customerId = accessToken,
            partnersInfo = partnersInfo,
            storeService = storeService.orEmpty(),
            hubPromotionType = HubPromotionType.ECOMMERCE.value,
        ).body()?.data
            ?.mapNotNull { target -> target.product?.toDomain(ParsingErrorReporter(), promotionRecommendationStrategy = target.promotionRecommendationProduct?.strategy) }
            ?: emptyList()
    }

    override suspend fun getPromoHubProducts(
        promotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?,
        basketProducts: List<String>?
    ): List<ProductPlp>? {
        // With no token, both values are null and the request goes out without them.
        val authorization = tokenProvider.getToken()?.getIdTokenAsBearer()
        val accessToken =
            tokenProvider.getToken()?.accessToken
        // Only STORE takes the store path; every other type uses the ecommerce request.
        return when (promotionType) {
            HubPromotionType.STORE -> getPromoHubForStore(
                storeService = storeService,
                storeCode = storeCode,
                authorization = authorization,
                accessToken = accessToken,
            )

            else -> getPromoHubForCommerce(
                storeService = storeService,
                authorization = authorization,
                accessToken = accessToken,
                basketProducts = basketProducts,
            )
        }
    }

    private companion object {
        /**
         * Caps store hub promotions at four products.
         */
        private const val CART_ITEM_LIMIT = 4
    }
}
