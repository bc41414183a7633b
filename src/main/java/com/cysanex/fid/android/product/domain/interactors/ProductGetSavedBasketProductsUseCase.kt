/*
 * Serves the saved basket products by delegating to the injected ProductPlpRepository,
 * implementing GetSavedBasketProductsUseCase.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetSavedBasketProductsUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository

import javax.inject.Inject

class ProductGetSavedBasketProductsUseCase @Inject constructor(
    private val productPlpRepository: ProductPlpRepository
) : GetSavedBasketProductsUseCase {

    /**
     * Each call reads the repository's saved-products cache synchronously and returns it
     * unfiltered.
     */
    override fun getSavedProducts(): List<ProductPlp> = productPlpRepository.getSavedProductsCache()
}
