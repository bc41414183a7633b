/*
 * Exposes the product list repository's category cache clearing as the basket category clearing
 * use case.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.ClearSavedBasketProductCategoriesUseCase
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import javax.inject.Inject

class ProductClearSavedBasketProductCategoriesUseCase @Inject constructor(
    private val productRepository: ProductPlpRepository
) : ClearSavedBasketProductCategoriesUseCase {

    /**
     * Takes no arguments and clears the whole category cache in one delegated call.
     */
    override fun clear() = productRepository.clearProductCategoryCache()
}
