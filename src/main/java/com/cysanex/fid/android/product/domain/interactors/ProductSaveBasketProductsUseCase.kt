package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import javax.inject.Inject

/**
 * Use-Case used to perform Basket products save
 */
class ProductSaveBasketProductsUseCase @Inject constructor(
    private val productRepository: ProductPlpRepository
) : SaveBasketProductsUseCase {

    /**
     * Stores the given products in the products cache
     */
    override fun saveBasketProducts(products: List<ProductPlp>) {
        // Passes the list to the repository unchanged. This use case does no filtering or
        // deduplication.
        productRepository.saveProductsCache(products = products)
    }

}
