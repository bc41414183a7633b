package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * The products of the products-management BFF that are not a product list: a product's detail,
 * the frequent purchases, the complementary products and the substitutes of unavailable ones.
 */
interface ProductsManagementRepository {

    suspend fun getPdpProduct(gtin: String, facilityServiceId: String): Result<ProductPlp>

    // A failed fetch becomes an empty list, so callers cannot tell an error from having no
    // frequent purchases.
    suspend fun fetchFrequentPurchasesProductList(storeServiceId: String, slotId: String?): List<ProductPlp>

    suspend fun getComplementaryProductList(
        storeServiceId: String,
        productIds: List<String>,
        slotId: String?,
    ): Result<List<ComplementaryProduct>>

    suspend fun getFrequentlyPurchasedProductList(storeServiceId: String): Result<List<ComplementaryProduct>>

    /**
     * The substitutes of each unavailable gtin asked, by that gtin.
     */
    suspend fun getSubstitutionProducts(
        gtins: List<String>,
        facilityServiceId: String,
        slotId: String,
    ): Result<Map<Gtin, List<ProductPlp>>>

    suspend fun deleteFrequentlyPurchasedProduct(productId: String): Result<Unit>
}
