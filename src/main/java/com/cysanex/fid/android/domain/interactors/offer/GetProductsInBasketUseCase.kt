package com.cysanex.fid.android.domain.interactors.offer

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import app.basket2.OfferSlotUseCase

class GetProductsInBasketUseCase @Inject constructor(
    private val getProductsByGtinsUseCase: OfferSlotUseCase,
) {
    /**
     * Each matched product's offers are replaced by just the first basket offer with that GTIN.
     */
    suspend fun getProductList(basket: Basket) =
        getProductsByGtinsUseCase(
            OfferSlotUseCase.Param(
                offerIds = basket.bffOffers2.map {
                    // Product GTINs are sent as the offer IDs, and each returned product's id is
                    // matched against them.
                    it.product.gtin
                },
                storeServices = listOf(basket.facilityServiceId),
            ),
        ).map { result ->
            // Attach the basket offer whose product GTIN matches each product
            result.map { productPlp ->
                basket.bffOffers2
                    .firstOrNull { it.product.gtin == productPlp.id }
                    ?.let { offerFromBasket2 ->
                        productPlp.copy(offers = listOf(offerFromBasket2))
                    } ?: productPlp
            }
        }

    /**
     * A failed lookup returns an empty list.
     */
    suspend operator fun invoke(
        basket: Basket,
    ): List<ProductPlp> = getProductList(basket).getOrNull() ?: emptyList()
}
