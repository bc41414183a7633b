/*
 * Splits consolidated basket products into checkout sections: basket-wide discount groups,
 * per-product discount sections, bundle incentive groups, and a final section for whatever is
 * left. The builders share one mutable copy of the product list, and each one removes the products
 * it claims. Calling order therefore decides which section a product lands in, and no product
 * appears in two sections. The two entry points run basket discounts first, then product
 * discounts, then incentives if requested, and put RI sections ahead of all others, each group
 * ordered by mandate id. limitIfExcluded zeroes a section's amount when any of its products
 * carries an excluded offer.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common

import app.basket3.BasketListItem
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketListItemType
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.presentation.models.extension.toPromoType
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.unboxOrZero
import com.cysanex.fid.android.domain.models.offer.isExcluded
import javax.inject.Inject

class BasketListsProvider @Inject constructor() {
    /**
     * Runs the three builders in a fixed order on a copy of productsConsolidated, so the caller's
     * list is never changed. Products that no builder claims end up in the last section.
     */
    fun buildCheckoutSections(
        basket: Basket,
        productsConsolidated: MutableList<BasketProductConsolidated>,
    ): List<BasketListItem> {
        // Each builder below shrinks this copy, so the call order sets precedence: a product in a
        // basket discount's trigger articles never reaches the product or incentive builders.
        val cartProductsMutable = productsConsolidated.toMutableList()
        val basketDiscountSectionItems = buildBasketDiscountSections(
            basket = basket,
            products = cartProductsMutable,
        )
        // A product whose quantity is below its deal bundle is not claimed here. With bundle 3 and
        // quantity 2 it stays in the list and can still be grouped as an incentive next.
        val rdOffersSectionItems = buildProductDiscountSections(
            basket = basket,
            products = cartProductsMutable,
        )
        val incentiveOffersSectionItems = extractIncentiveSections(
            products = cartProductsMutable,
        )
        return buildList<BasketListItem> {
            // RI sections from all three sources come first, ordered by mandate id compared as
            // strings, so "10" sorts before "9".
            val reachIncentiveSecretsSections = basketDiscountSectionItems.plus(rdOffersSectionItems)
                .plus(incentiveOffersSectionItems)
                .filter { it.promoType == PromoType.RI }
                .sortedBy { it.mandateId }
            addAll(
                reachIncentiveSecretsSections
            )
            // All other sections follow in a single mandate-id ordering, so basket, product and
            // incentive sections interleave. The second filter also drops RI incentive sections
            // that were already added above.
            addAll(
                basketDiscountSectionItems
                    .plus(rdOffersSectionItems)
                    .filter { it !in reachIncentiveSecretsSections }
                    .plus(incentiveOffersSectionItems)
                    .filter { it !in reachIncentiveSecretsSections }
                    .sortedBy { it.mandateId }
            )
            // Leftover products form a trailing section built from items alone, sorted by gtin
            // value so the order does not depend on input order.
            this += BasketListItem(items = cartProductsMutable.sortedBy { it.productPlp.gtin.value })
        }
    }

    /**
     * Works like buildCheckoutSections but skips incentive extraction, so products below a bundle
     * threshold stay in the last section. That section keeps the incoming order instead of sorting
     * by gtin.
     */
    fun buildSectionsWithoutIncentives(
        basket: Basket,
        productsConsolidated: MutableList<BasketProductConsolidated>,
    ): List<BasketListItem> {
        val cartProductsMutable = productsConsolidated.toMutableList()
        return buildList {
            val basketDiscountSectionItems = buildBasketDiscountSections(
                basket = basket,
                products = cartProductsMutable,
            )
            val rdOffersSectionItems = buildProductDiscountSections(
                basket = basket,
                products = cartProductsMutable,
            )
            val reachIncentiveSecretsSections = basketDiscountSectionItems.plus(rdOffersSectionItems)
                .filter { it.promoType == PromoType.RI }
                .sortedBy { it.mandateId }
            addAll(
                reachIncentiveSecretsSections
            )
            addAll(
                basketDiscountSectionItems
                    .plus(rdOffersSectionItems)
                    .filter { it !in reachIncentiveSecretsSections }
                    .sortedBy { it.mandateId }
            )
            this += BasketListItem(items = cartProductsMutable)
        }
    }

    /**
     * Each discount claims the products whose gtin is among its trigger articles and removes them
     * from products. When two discounts share a gtin, only the first gets the product, and the
     * second still yields a section with an empty items list. Discounts with no trigger articles
     * or an UNKNOWN type produce nothing.
     */
    fun buildBasketDiscountSections(
        basket: Basket,
        products: MutableList<BasketProductConsolidated>,
    ): List<BasketListItem> {
        return buildList {
            basket.discounts.filter { discount ->
                discount.triggerArticles.isNotEmpty() &&
                    discount.type != OfferDiscountType.UNKNOWN
            }.forEach { discount ->
                val targetTriggerArticlesGtins = discount.triggerArticles.map { it.gtin }
                val discountProducts = products.filter { it.productPlp.gtin in targetTriggerArticlesGtins }
                products.removeAll(discountProducts)
                add(
                    BasketListItem(
                        items = discountProducts.sortedBy { it.productPlp.name },
                        mandateId = discount.mandateId.toString(),
                        label = discount.label,
                        discountAmount = limitIfExcluded(discount.amount, discountProducts),
                        promoType = discount.toPromoType(),
                        basketListItemType = BasketListItemType.MixingHeader
                    )
                )
            }
        }
    }

    /**
     * Gives each still-unclaimed product its own section when its first offer has a first discount
     * other than TA and its quantity reaches the deal bundle. The amount comes from the first
     * bffOffers entry with the same gtin; if none matches, a null amount goes through unboxOrZero.
     */
    fun buildProductDiscountSections(
        basket: Basket,
        products: MutableList<BasketProductConsolidated>,
    ): List<BasketListItem> {
        return buildList {
            // Products that got a section are collected here and removed from products in one step
            // at the end, so later builders no longer see them.
            val productsWithDiscount = mutableListOf<BasketProductConsolidated>()
            products.filterNot {
                it.productPlp.offers.firstOrNull()?.discounts?.firstOrNull()?.type == PromoType.TA
            }.forEach { basketProductConsolidated ->
                val bffProductId = basketProductConsolidated.productPlp.gtin
                val bffPrices = basket.bffOffers.firstOrNull { bffOffer ->
                    bffOffer.identifier.gtin == bffProductId
                }?.prices
                basketProductConsolidated.productPlp.offers.firstOrNull()?.discounts?.firstOrNull()?.let { discount ->
                    if (basketProductConsolidated.quantity >= basketProductConsolidated.productPlp.offers.firstOrNull()?.prices?.deal?.bundle.orZero()) {
                        // RD discounts take their amount from a different price field of the matching offer
                        val bffDiscountAmount = if (discount.type == PromoType.RD) {
                            bffPrices?.loyaltyAmount
                        } else {
                            bffPrices?.discountAmount
                        }
                        add(
                            BasketListItem(
                                items = listOf(basketProductConsolidated),
                                mandateId = basketProductConsolidated.productPlp.offers.firstOrNull()?.prices?.deal?.mandateId ?: "",
                                label = discount.label,
                                discountAmount = limitIfExcluded(bffDiscountAmount.unboxOrZero(), listOf(basketProductConsolidated)),
                                promoType = discount.type,
                                basketListItemType = BasketListItemType.MixingHeader,
                            )
                        )
                        productsWithDiscount += basketProductConsolidated
                    }
                }
            }
            products.removeAll(productsWithDiscount)
        }
    }

    /**
     * No quantity threshold applies here, unlike buildProductDiscountSections, so an incomplete
     * bundle still gets a section that reports how many products are missing.
     */
    fun extractIncentiveSections(
        products: MutableList<BasketProductConsolidated>,
    ): List<BasketListItem> {
        val incentives = mutableListOf<BasketListItem>()
        // Products without an offer are left in the list.
        products.filter { product ->
            val dealDetails = product.productPlp.offers.firstOrNull()
                ?.prices?.deal ?: return@filter false
            // Only deals with a mandate id and a bundle above 1 count as incentives. Products
            // sharing a mandate id are pooled into one section.
            dealDetails.mandateId != null && (dealDetails.bundle ?: 0) > 1
        }.groupBy { product ->
            product.productPlp.offers[0].prices.deal.mandateId
        }.forEach { (_, items) ->
            val offer = items.firstOrNull()?.productPlp?.offers?.firstOrNull() ?: return@forEach
            // The first product's offer decides label, type and bundle for the whole group. If
            // that offer has no discount, the group is skipped and its products stay in the list
            // for the final section.
            val discount = offer.discounts.firstOrNull() ?: return@forEach
            val minQuantity = offer.prices.deal.bundle ?: 0
            // The quantity is summed across the group. With minQuantity 3 and quantities 1 and 1,
            // numberProductToAdd is 1. It goes to zero or below once the threshold is met.
            val quantity = items.sumOf { it.quantity }
            val headerText = discount.label
            incentives += BasketListItem(
                items = items.sortedBy { it.productPlp.name },
                mandateId = offer.prices.deal.mandateId.orEmpty(),
                label = headerText,
                promoType = discount.type,
                numberProductToAdd = minQuantity - quantity,
                bundleCount = minQuantity,
                productInBasketQuantity = quantity,
                isEligible = discount.isMixed,
                basketListItemType = BasketListItemType.IncentivesHeader,
            )
            // filter returned a new list before grouping, so removing from products here does not
            // disturb the loop over groups.
            products.removeAll(items)
        }
        return incentives
    }

    // The amount drops to zero as soon as one of the products has an excluded offer
    fun limitIfExcluded(value: Double, products: List<BasketProductConsolidated>): Double {
        // Checks every offer of each product, not only the first. With value 4.5 and one of two
        // products carrying an excluded offer in any position, the result is 0.0.
        val excluded = products.any { basketProductConsolidated ->
            basketProductConsolidated.productPlp.offers.any { it.isExcluded() }
        }
        return if (excluded) 0.0 else value
    }
}
