/*
 * Turns a basket reference into a flow of results combining the basket with its offers. Each
 * collection of the flow first reads the basket count and the basket promo-code flag once. It then
 * collects basket updates, skipping consecutive equal ones, into a BasketOffersCollector. That
 * collector receives this use case, the flow collector and both values read up front. The public
 * helpers are reachable through the use case it receives.
 */
package com.cysanex.fid.android.domain.interactors.basket

import app.basket2.OfferSlotUseCase
import app.basket3.BasketProductConsolidated
import app.remoteconfig.PromoCodeConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.remoteconfig.PromoCodeConfigTag
import com.cysanex.fid.android.presentation.models.BundleModel
import presentation.checkout.basketlists.BasketListsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class ObserveBasketAndOffersUseCase @Inject constructor(
    private val observeBasketByReferenceUseCase: ObserveBasketByReferenceUseCase,
    private val getProductsByGtinsUseCase: OfferSlotUseCase,
    private val getBasketNumberUseCase: BasketCountProvider,
    val basketListsProvider: BasketListsProvider,
    private val checkPromoCodeABTestingConfigUseCase: PromoCodeConfigEnabledUseCase
) : (String) -> Flow<Result<BasketAndOffers>> {

    // Loads the basket's products and merges them with the quantities and prices of the basket offers
    suspend fun getOfferList(basket: Basket): Result<List<BasketProductConsolidated>>{
        // Every basket offer's gtin is requested, rebuilt as a Gtin from its raw value.
        val gtins = basket.offers.map { Gtin.of(it.gtin.value) }
        // When the basket has no facility service id, an empty list is sent.
        val storeServices = listOfNotNull(basket.facilityServiceId)

        return getProductsByGtinsUseCase(
            param = OfferSlotUseCase.Param(
                offerIds = gtins,
                storeServices = storeServices
            )
        )
            .map { products ->
                products.map { product ->
                    val basketOffer = basket.offers.find { it.gtin.value == product.id }
                    // A product with no offer of the same gtin gets quantities of 0 and null
                    // amounts. When several offers share a gtin, `find` takes the first one.
                    BasketProductConsolidated(
                        productPlp = product,
                        quantity = basketOffer?.quantity ?: 0,
                        maxSellingQuantity = basketOffer?.maxSellingQuantity ?: 0,
                        minSellingQuantity = basketOffer?.minSellingQuantity ?: 0,
                        incrementQuantity = basketOffer?.incrementQuantity ?: 0,
                        offerTotalAmount = basketOffer?.offerTotalAmount,
                        priceDiscountAmount = basketOffer?.prices?.discountAmountValue,
                        priceLoyaltyAmount = basketOffer?.prices?.loyaltyAmountValue
                    )
                }
            }
    }

    // Groups the products triggering each active discount and removes them from the given list
    fun buildDiscountModels(
        basket: Basket,
        list: MutableList<BasketProductConsolidated>
    ): List<BundleModel> {
        // A discount triggered zero times yields no bundle, and its products stay in the list.
        return basket.discounts
            .filter { it.quantityOfTriggeredDiscountValue > 0 }
            .map { discount ->
                val triggerIds = discount.triggerArticlesValue.map { it.gtinValue }
                val offersForDiscountModel = list
                    .filter { it.productPlp.id in triggerIds }
                // Claimed products leave the shared list, so a product matching two active
                // discounts only joins the earlier one's bundle. Afterwards the list holds only
                // products outside every active discount.
                list.removeAll(offersForDiscountModel)
                BundleModel(offers = offersForDiscountModel, discount = discount)
            }
    }


    override operator fun invoke(referenceId: String): Flow<Result<BasketAndOffers>> {
        return flow {
            // The count and promo flag are read once per collection, not again for each basket
            // update.
            val numberOfBaskets = getBasketNumberUseCase.count()

            val promoCodeResult  = checkPromoCodeABTestingConfigUseCase(
                PromoCodeConfigEnabledUseCase.PromoCodeParams(PromoCodeConfigTag.BASKET))

            // A failed or null config result counts as disabled.
            val isPromoCodeEnabled = promoCodeResult.getOrNull() == true

            observeBasketByReferenceUseCase(referenceId)
                .distinctUntilChanged()
                .collect(BasketOffersCollector(this@ObserveBasketAndOffersUseCase, this, isPromoCodeEnabled, numberOfBaskets))

        }
    }

}
