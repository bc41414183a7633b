/*
 * Builds the checkout view of one basket. It reads the current basket list and picks the basket
 * for a reference id. It then fetches product details for that basket's offers by GTIN and merges
 * them with each offer's quantities and prices. It returns sections, recoverable offer names and
 * an alcohol flag, or an error state.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import checkout.mapper.mapToBasketItems
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetBasketAndOffersUseCase @Inject constructor(
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val basketRepository: BasketRepository,
    private val basketListsProvider: BasketListsProvider
) : suspend (String) -> GetBasketAndOffersState {
    override suspend fun invoke(referenceId: String): GetBasketAndOffersState {
        // first() suspends until the flow emits, then uses only that one snapshot of the list.
        val baskets = basketRepository.basketListFlow.first()

        // Only the first basket with this reference counts, and it must carry offers
        val basket = baskets
            .find { it.reference.id == referenceId }
            ?.takeIf { it.bffOffers.isNotEmpty() }
            ?: return NoBasketError(referenceId)

        // A failed product lookup ends here, with its throwable wrapped in OtherError.
        val offerList = getOfferList(basket).getOrElse { error ->
            return OtherError(error)
        }
        // A fresh mutable copy is passed, so changes made to it don't reach offerList, which is
        // read again below.
        val itemViews = basketListsProvider.buildCheckoutSections(basket, offerList.toMutableList()).mapToBasketItems()
        // A name is kept only if the product has at least one recoverable offer; a null offers
        // list never qualifies.
        val recoverableOffersNameList = offerList.mapNotNull { offer ->
            offer.productPlp.name.takeIf {
                offer.productPlp.offers?.any { it.isRecoverable() } == true
            }
        }

        // A null containAlcohol counts as false.
        val containAlcohol = offerList.any { it.productPlp.containAlcohol == true }

        return Success(
            BasketAndOffers(
                basket = basket,
                itemViews = itemViews,
                recoverableOffersName = recoverableOffersNameList,
                containsAlcohol = containAlcohol
            )
        )
    }

    private suspend fun getOfferList(basket: Basket): Result<List<BasketProductConsolidated>> {
        // Only one facility service id is queried, the basket's own.
        val gtins = basket.bffOffers.map { it.id.gtin }
        val facilityServiceIds = listOf(basket.facilityServiceId.value)
        return getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(
                gtins,
                facilityServiceIds
            )
        ).map { productPlpList ->
            productPlpList.map { productPlp ->
                val currentOffer = basket.bffOffers.find { it.id.gtin == productPlp.gtin }
                val prices = currentOffer?.prices
                // Each product is matched back to its offer by GTIN, and missing values default to
                // 0. Max quantity is min(purchasingMax or Int.MAX_VALUE, quantityToSell or 0). For
                // example, a max of 5 with 3 to sell gives 3, and a null max with 10 to sell gives
                // 10.
                BasketProductConsolidated(
                    productPlp,
                    currentOffer?.quantity ?: 0,
                    minOf(
                        (currentOffer?.purchasingMax ?: Int.MAX_VALUE), currentOffer?.quantityToSell
                            ?: 0
                    ),
                    currentOffer?.purchasingMin ?: 0,
                    currentOffer?.purchasingStep ?: 0,
                    false,
                    currentOffer?.lineAmount,
                    prices?.discountAmount,
                    prices?.loyaltyAmount
                )
            }
        }
    }
}
