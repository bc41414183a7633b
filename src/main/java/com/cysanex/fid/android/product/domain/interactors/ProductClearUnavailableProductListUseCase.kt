/*
 * Clears the product substitution repository each time the unavailable product list is to be
 * cleared, returning what clear returns.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.basket2.ClearUnavailableProductListUseCase
import javax.inject.Inject
import repository.ProductSubstitutionRepository

class ProductClearUnavailableProductListUseCase @Inject constructor(
    private val productSubstitutionRepository: ProductSubstitutionRepository,
) : ClearUnavailableProductListUseCase {
    override fun invoke() = productSubstitutionRepository.clear()
}
