/*
 * Fetches the network offers for a basket's offers in one repository call, keyed by GTIN,
 * loyalty-card presence and the basket's facility service. It then copies each basket quantity
 * onto the network offer with the same GTIN. invoke turns a failed fetch into an empty list.
 */
package com.cysanex.fid.android.domain.interactors.offer

import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.repositories.OfferRepository
import javax.inject.Inject

@Deprecated(
    message = "After migration to bff, we won't need to enrich offers data.",
    replaceWith = ReplaceWith(
        expression = "GetProductsInBasketUseCase",
    ),
)
class GetOffersInBasketUseCase @Inject constructor(
    private val productDetailsRepository: OfferRepository,
) {
    /**
     * Network offers with no basket match pass through unchanged. When several basket offers share
     * a GTIN, find uses the first one.
     */
    private suspend fun getOfferList(basket: Basket) =
        productDetailsRepository.getOfferList(
            offerIds = basket.offers.map { it.id.gtin.value },
            hasLoyaltyCard = basket.loyaltyCard != null,
            localisationId = basket.facilityServiceId.value,
        ).map { offersFromNetwork ->
            // Carry the basket quantity over to the matching offer from the network
            offersFromNetwork.map { offerFromNetwork ->
                basket.offers
                    .find { it.id.gtin.value == offerFromNetwork.id?.id }
                    ?.let { offerFromBasket ->
                        offerFromNetwork.also {
                            // This sets the quantity on the network object itself, not on a copy.
                            it.quantity = offerFromBasket.quantity
                        }
                    } ?: offerFromNetwork
            }
        }

    suspend operator fun invoke(
        basket: Basket,
    ): List<OfferProductDomain> = getOfferList(basket).getOrNull().orEmpty()
}
