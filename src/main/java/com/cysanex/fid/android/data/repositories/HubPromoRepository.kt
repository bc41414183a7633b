/*
 * Fetches promotion hub products from the products management service and maps them to ProductPlp
 * models. getPromoHubProducts gets the id and access tokens, then sends STORE requests down the
 * store path and every other promotion type down the commerce path. Both paths call getHubPromo
 * and keep only promos that carry a product.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import app.qualifiers.Preferred
import reporting.ErrorReporter
import javax.inject.Inject

/**
 * Retrieves the promo hub products
 */
class HubPromoRepository @Inject constructor(
    @Preferred
    private val service: BffProductsManagementApi,
    private val tokenProvider: TokenRefresher,
) {

    suspend fun getPromoHubProducts(
        promotionType: HubPromotionType,
        storeService: String?,
        storeCode: String?,
        basketProducts: List<String>?,
    ): List<ProductPlp>? {
        // Each token comes from its own refresh() call, and either is null when refresh() returns
        // null.
        val authorization = tokenProvider.refresh()?.bearerIdToken
        val accessTokenAuth = tokenProvider.refresh()?.accessTokenValue
        // Only STORE takes the store path. Any other HubPromotionType, such as ECOMMERCE, uses
        // basketProducts instead of storeCode.
        return when (promotionType) {
            HubPromotionType.STORE ->
                getPromoHubForStore(storeService, storeCode, authorization, accessTokenAuth)

            else -> getPromoHubForCommerce(storeService, basketProducts, authorization, accessTokenAuth)
        }
    }

    /**
     * storeService arrives as query and storeCode as category. Null values become empty strings,
     * and the request passes take = 4.
     */
    private suspend fun getPromoHubForStore(
        query: String?,
        category: String?,
        idTokenAuth: String?,
        accessTokenAuth: String?,
    ): List<ProductPlp> {
        // A missing body or data gives an empty list, not null. Promos with a null product are
        // dropped, and each kept product is mapped with a new ErrorReporter and its recommendation
        // brick.
        return service.getHubPromo(
            idTokenAuth = idTokenAuth,
            accessTokenAuth = accessTokenAuth,
            category = category ?: "",
            q = query ?: "",
            promotionType = HubPromotionType.STORE.value,
            take = 4,
        ).body()?.data?.mapNotNull { promo ->
            promo.product?.toDomain(
                ErrorReporter(),
                brick = promo.promotionRecommendationProduct,
            )
        } ?: emptyList()
    }

    private suspend fun getPromoHubForCommerce(
        query: String?,
        productIds: List<String>?,
        idTokenAuth: String?,
        accessTokenAuth: String?,
    ): List<ProductPlp> {
        return service.getHubPromo(
            idTokenAuth = idTokenAuth,
            accessTokenAuth = accessTokenAuth,
            // Basket products are only sent with a usable access token
            productIds = if (accessTokenAuth != null && !accessTokenAuth.isBlank() && productIds != null) {
                // For example, ["A","B"] becomes "A,B". An empty list still sends an empty string
                // rather than null.
                productIds.joinToString(",")
            } else null,
            q = query ?: "",
            promotionType = HubPromotionType.ECOMMERCE.value,
        ).body()?.data?.mapNotNull { promo ->
            promo.product?.toDomain(
                ErrorReporter(),
                brick = promo.promotionRecommendationProduct,
            )
        } ?: emptyList()
    }
}
