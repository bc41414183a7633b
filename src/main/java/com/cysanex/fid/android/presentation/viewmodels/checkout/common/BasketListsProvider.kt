/*
 * Splits a basket's products into display groups for checkout. The public methods copy the product
 * list once, then each private builder claims products from that shared mutable copy and removes
 * them. Offer-discount lists run first, then single-product deals, then deal-group incentives,
 * which only the full variant builds. Because every step removes what it claims, the call order
 * decides which group gets a product. Whatever is left becomes the plain product list.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.presentation.models.extension.toPromoType
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.toRoundedPrice
import com.cysanex.fid.android.smartcoupon.sharedui.firstOffer
import com.cysanex.fid.android.design.components.compose.productcards.extension.discountOf
import basket.BasketLists
import basket.BasketProduct
import basket.IncentiveProducts
import basket.MixingList

import javax.inject.Inject

class BasketListsProvider @Inject constructor() {
    // Splits the products into mixing lists, incentive groups and the remaining products.
    fun provideBasketLists(
        basket: Basket,
        products: List<BasketProduct>
    ): BasketLists {
        // A copy is made so the builders can remove claimed products without altering the caller's
        // list.
        val mutableProducts = products.toMutableList()
        // Offer-discount lists run first, so a product covered by an offer discount and by its own
        // deal appears only in the offer-discount list.
        val mixingList = provideMixingListWithMultiplesProducts(basket, mutableProducts) + provideMixingListWithOneProduct(basket, mutableProducts)
        // This step only sees products that neither kind of mixing list claimed.
        val incentiveProducts = provideIncentiveProducts(mutableProducts)

        // By now mutableProducts holds only the products no group claimed.
        return BasketLists(mixingList, incentiveProducts, mutableProducts)
    }

    /**
     * This variant skips incentive grouping, so deal-group products stay among the plain products
     * unless a mixing list claimed them.
     */
    fun provideBasketListsWithoutIncentives(basket: Basket, products: List<BasketProduct>): BasketLists {
        val mutableProducts = products.toMutableList()
        val mixingList = provideMixingListWithMultiplesProducts(basket, mutableProducts) + provideMixingListWithOneProduct(basket, mutableProducts)

        return BasketLists(mixingList = mixingList, incentives = emptyList(), basketProducts = mutableProducts)
    }

    // Builds one mixing list per basket discount and removes its products from the given list.
    private fun provideMixingListWithMultiplesProducts(basket: Basket, products: MutableList<BasketProduct>): List<MixingList> {
        val mixingLists = mutableListOf<MixingList>()

        // Discounts that have no articles or have type UNKNOWN are skipped.
        basket.offerDiscounts
            .filter { it.articles.isNotEmpty() && it.type != OfferDiscountType.UNKNOWN }
            .forEach { offerDiscount ->
                val productIds = offerDiscount.articles.map { article ->
                    article.productId
                }
                // Products are matched by product id against a list that earlier discounts already
                // shrank, so a product named in two discounts goes only to the first. A discount
                // whose products are all gone still yields a list with no products.
                val basketProductsById = products.filter { basketProduct ->
                    productIds.contains(basketProduct.product.id)
                }
                products.removeAll(basketProductsById)

                mixingLists.add(
                    MixingList(
                        title = offerDiscount.name,
                        promoAmount = offerDiscount.amount,
                        type = offerDiscount.toPromoType(),
                        basketProducts = basketProductsById.sortedBy { basketProduct -> basketProduct.product.name }
                    )
                )
            }

        // Lists are ordered by the declaration order of their promo type, then by title.
        return mixingLists.sortedWith(compareBy<MixingList>({ it.type.ordinal }, { it.title }))
    }

    // Builds a mixing list for each single product whose quantity reaches its deal quantity.
    private fun provideMixingListWithOneProduct(basket: Basket, products: MutableList<BasketProduct>): List<MixingList> {
        val mixingLists = mutableListOf<MixingList>()

        // Removal is deferred until after the loop, because removing from the list while iterating
        // it with forEach would throw ConcurrentModificationException.
        val deletedProducts = mutableListOf<BasketProduct>()
        products.forEach { basketProduct ->
            val price = basket.legacyOffers
                .find { legacyOffer -> legacyOffer.article.id == basketProduct.product.id }
                ?.prices

            firstOffer(basketProduct.product)?.let { moriaOffer ->
                val discount = discountOf(moriaOffer) ?: return@forEach

                // If the deal quantity is 3, a basket quantity of 2 is skipped and 3 qualifies. A
                // missing deal quantity counts as zero, so any product with a discount qualifies.
                if (basketProduct.quantity < firstOffer(basketProduct.product)?.prices?.deal?.quantity.orZero())
                    return@forEach

                mixingLists.add(
                    MixingList(
                        title = discount.name,
                        promoAmount = if (discount.promoType == PromoType.RD) price?.rdPrice.toRoundedPrice() else price?.price.toRoundedPrice(),
                        type = discount.promoType,
                        basketProducts = listOf(basketProduct)
                    )
                )
                deletedProducts.add(basketProduct)
            }
        }
        products.removeAll(deletedProducts)

        return mixingLists.sortedWith(compareBy<MixingList>({ it.type.ordinal }, { it.title }))
    }

    // Groups products of multi-quantity deals by deal group and removes them from the given list.
    private fun provideIncentiveProducts(products: MutableList<BasketProduct>): List<IncentiveProducts> {
        val incentiveProducts = mutableListOf<IncentiveProducts>()

        val incentives = mutableListOf<IncentiveProducts>()
        val incentiveProductsToDelete = mutableListOf<BasketProduct>()
        products.forEach { basketProduct ->
            val offer = basketProduct.product.offers.firstOrNull() ?: return@forEach

            // A product is a candidate only if its first offer has a deal group id and a deal
            // quantity above 1.
            if (offer.prices.deal.groupId != null) {
                val quantity = offer.prices.deal.quantity
                if (quantity != null && quantity > 1) {
                    incentiveProductsToDelete.add(basketProduct)
                }
            }
        }

        // Grouping by group id makes products that share one deal count toward a single target.
        incentiveProductsToDelete.groupBy { basketProduct ->
            basketProduct.product.offers[0].prices.deal.groupId
        }.forEach { (_, items) ->
            items.firstOrNull()?.product?.offers?.firstOrNull()?.let { offer ->
                offer.discounts.firstOrNull()?.let { discount ->
                    val target = offer.prices.deal.quantity ?: 0

                    incentives.add(
                        IncentiveProducts(
                            label = discount.name,
                            missing = (target - items.sumOf { basketProduct -> basketProduct.quantity }),
                            target = target,
                            actual = items.sumOf { basketProduct -> basketProduct.quantity },
                            isFreeGift = discount.isIncentive,
                            type = discount.promoType,
                            basketProducts = items.sortedBy { basketProduct -> basketProduct.product.name },
                        )
                    )

                    products.removeAll(items)
                }
            }
        }

        // Incentive groups are ordered by promo type declaration order, then by label.
        incentiveProducts.addAll(incentives.sortedWith(compareBy<IncentiveProducts>({ it.type.ordinal }, { it.label })))

        return incentiveProducts
    }
}
