/*
 * Deletes a product from the frequently purchased list by passing its GTIN to the products
 * management repository.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.DeleteFrequentlyPurchasedProductUseCase
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import javax.inject.Inject

class ProductDeleteFrequentlyPurchasedProductUseCase @Inject constructor(
    private val repository: ProductsManagementRepository
) : DeleteFrequentlyPurchasedProductUseCase{
    /**
     * The GTIN is sent as the product id; the call suspends until the repository returns its
     * result.
     */
    override suspend operator fun invoke(gtin: String) =
        repository.deleteFrequentlyPurchasedProduct(productId = gtin)
}
