/*
 * Supplies the substitution product as a no-argument function that asks the substitution
 * repository on each call; the result may be null.
 */
package com.cysanex.fid.android.product.domain.interactors

import javax.inject.Inject
import app.plp.model.PlpItemData
import repositories.ProductSubstitutionRepository

class ProductSubstitutionProductProvider @Inject constructor(
    private val productSubstitutionRepository: ProductSubstitutionRepository
) : () -> PlpItemData? {
    override operator fun invoke(): PlpItemData? = productSubstitutionRepository.getSubstitutionProduct()
}
