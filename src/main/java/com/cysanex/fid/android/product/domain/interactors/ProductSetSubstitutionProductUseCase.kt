/*
 * Invoking with a product hands it straight to the substitution repository's
 * setSubstitutionProduct; invoke only delegates to the private save method and returns Unit.
 */
package com.cysanex.fid.android.product.domain.interactors

import javax.inject.Inject
import app.plp.model.PlpItemData
import repositories.ProductSubstitutionRepository
import app.basket2.OrderHistoryRepository

class ProductSetSubstitutionProductUseCase @Inject constructor(
    private val productSubstitutionRepository: ProductSubstitutionRepository
) : OrderHistoryRepository {
    override operator fun invoke(product: PlpItemData) = saveSubstitutionProduct(product)
    private fun saveSubstitutionProduct(product: PlpItemData) {
        productSubstitutionRepository.setSubstitutionProduct(product)
    }
}
