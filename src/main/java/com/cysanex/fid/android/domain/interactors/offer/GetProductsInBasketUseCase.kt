/*
 * Loads product listing entries for a basket's offers by their GTINs, limited to the basket's
 * facility service, and attaches to each product the basket offer with the same GTIN.
 */
package com.cysanex.fid.android.domain.interactors.offer

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase

class GetProductsInBasketUseCase @Inject constructor(
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
) {
    /**
     * A matched product's offers are replaced by a one-element list holding the basket offer, and
     * unmatched products are returned as fetched. For a duplicated GTIN, only the first basket
     * offer is used.
     */
    suspend fun getProductList(basket: Basket) =
        getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(
                offerIds = basket.bffOffers.map {
                    it.identifier.gtin
                },
                storeServices = listOf(basket.facilityServiceId.value),
            ),
        ).map { result ->
            // Attach the basket offer whose product GTIN matches each product
            result.map { productPlp ->
                basket.bffOffers
                    .firstOrNull { it.identifier.gtin == productPlp.gtin }
                    ?.let { offerFromBasket ->
                        productPlp.copy(offers = listOf(offerFromBasket))
                    } ?: productPlp
            }
        }

    /**
     * A failed lookup and a null result both become an empty list.
     */
    suspend operator fun invoke(
        basket: Basket,
    ): List<ProductPlp> = getProductList(basket).getOrNull() ?: emptyList()
}
