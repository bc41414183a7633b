/*
 * Reads the current unavailable basket products from the substitution repository and moves the
 * product with the clicked GTIN to the front, keeping the rest in their order.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject
import repository.ProductSubstitutionRepository

class ProductGetUnavailableProductListForSubstitutionUseCase
@Inject
constructor(private val productSubstitutionRepository: ProductSubstitutionRepository) : (Gtin) -> List<BasketProductConsolidated> {
    override operator fun invoke(firstClickedProductGtin: Gtin): List<BasketProductConsolidated> {
        val unavailableProductList = productSubstitutionRepository.unavailableProducts.value
        val firstClickedProduct =
            unavailableProductList.firstOrNull { it.productPlp.gtin == firstClickedProductGtin }

        // If no item matches the GTIN, the list is returned as is; minus removes only the first
        // equal item, which is the one moved forward.
        return if (firstClickedProduct != null) {
            listOf(firstClickedProduct) + unavailableProductList.minus(firstClickedProduct)
        } else {
            unavailableProductList
        }
    }
}
