/*
 * Declares the promotion product sources the use cases call. Each call suspends and wraps its
 * outcome in a Result, and list sizes default to DEFAULT_PROMO_SIZE.
 */
package com.cysanex.fid.android.promotion.domain.repository

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.domain.models.PromotionsCategoryProducts

interface PromoProductsRepository {
    suspend fun getPromotionProducts(
        storeServices: String? = null,
        storeCode: String? = null,
        gtinsInCart: List<String>? = null,
        promoType: String = PROMO_TYPE_ECOMMERCE,
        size: Int = DEFAULT_PROMO_SIZE,
    ): Result<List<ProductPlp>>

    /**
     * Unlike the other calls, this one also returns a total count, inside
     * PromotionsCategoryProducts.
     */
    suspend fun getCategoryProducts(
        storeService: String,
        searchParam: List<String>,
        size: Int = DEFAULT_PROMO_SIZE
    ): Result<PromotionsCategoryProducts>

    suspend fun getDefaultPromotionProducts(
        storeService: String
    ): Result<List<ProductPlp>>

    companion object {
        const val DEFAULT_PROMO_SIZE = 16
        const val PROMO_TYPE_ECOMMERCE = "ECOMMERCE"
    }
}
