/*
 * Tests BasketListsProvider.buildCheckoutSections, which splits a basket's consolidated products
 * into typed display sections. The product helper builds a minimal BasketProductConsolidated
 * around one AVAILABLE offer; only its gtin, quantity, deal and offer discounts vary.
 * mixedDiscount supplies a PROMO offer discount. The single test passes four products and checks
 * the three sections in order: a MixingHeader for the basket discount with the product it
 * triggers, an IncentivesHeader grouping the two products that share a deal, and a None section
 * holding the product left over.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketListItemType
import com.cysanex.fid.android.domain.models.offer.Deal
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferDiscountArticle
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checkout basket's sections: basket discounts, then incentives, then the products no section claims. */
class BasketListsProviderTest {

    /**
     * Every field not under test is blank, empty, false or null. The name is "P" followed by the
     * gtin, and the selling limits are fixed at 1 to 99 with step 1.
     */
    private fun product(gtin: String, quantity: Int, deal: Deal = Deal(), discounts: List<Discount> = emptyList()) =
        BasketProductConsolidated(
            productPlp = ProductPlp(
                gtin = Gtin(gtin), name = "P$gtin", brand = "", packaging = "", pictures = emptyMap(), description = "",
                keyFeatures = emptyList(),
                offers = listOf(
                    emptyOffer(gtin).copy(
                        availability = OfferAvailability.AVAILABLE,
                        prices = emptyPrices().copy(deal = deal),
                        discounts = discounts
                    )
                ),
                taxeMessage = "", category = null, repairIndex = null, strategy = "", customerReview = null,
                isVariableWeight = false, isFood = true, deliveryMode = emptyList(), informationFlagFormat = "",
                flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
            ),
            quantity = quantity, maxSellingQuantity = 99, minSellingQuantity = 1, incrementQuantity = 1,
            offerTotalAmount = null, priceDiscountAmount = null, priceLoyaltyAmount = null
        )

    /**
     * A positional Discount of type PROMO labelled "3 pour 2", with both dates at the epoch. It is
     * given to products 2 and 3 alongside their shared deal.
     */
    private fun mixedDiscount() = Discount(
        PromoType.PROMO, "3 pour 2", 3, null, null, Price(0), null, null, null, null,
        DateTime(0), DateTime(0), true, false, null
    )

    @Test
    fun `a basket discount claims the products it names and an unmet deal becomes an incentive`() {
        // One basket-level discount. Its only trigger article is gtin "1" with quantity 2, which
        // matches product 1's quantity of 2. Its amount 1.5, label and PROMO type are expected
        // back on the header section.
        val basket = Basket(
            discounts = listOf(
                OfferDiscount(
                    amount = 1.5, bundle = 2, dateBegin = "", dateEnd = "", forcedPrice = 0.0, label = "2e a -50%",
                    type = OfferDiscountType.PROMO, mandateId = 7, quantityOfTriggeredDiscount = 1,
                    triggerArticles = listOf(OfferDiscountArticle(Gtin("1"), 2))
                )
            )
        )
        // Products 2 and 3 share this deal (mandateId "m3", bundle 3), so they are expected
        // together in one incentive section.
        val deal = Deal(mandateId = "m3", bundle = 3)
        // Products go in by gtin 1 to 4. The expected order of the sections is discount header,
        // incentive header, then the rest.
        val sections = BasketListsProvider().buildCheckoutSections(
            basket,
            mutableListOf(
                product("1", 2),
                product("2", 1, deal, listOf(mixedDiscount())),
                product("3", 1, deal, listOf(mixedDiscount())),
                product("4", 1)
            )
        )

        // Three sections: product 4 has no deal and is not a trigger article, so it can only land
        // in the trailing None section.
        assertEquals(3, sections.size)
        val discount = sections[0]
        assertEquals(BasketListItemType.MixingHeader, discount.basketListItemType)
        assertEquals("2e a -50%", discount.label)
        // A delta of 0.0 makes this an exact comparison of the double amount.
        assertEquals(1.5, discount.discountAmount, 0.0)
        assertEquals(PromoType.PROMO, discount.promoType)
        assertEquals(listOf("1"), discount.items.map { it.productPlp.gtin.value })

        // two of the three products the deal needs are in the basket: one more to add
        val incentive = sections[1]
        assertEquals(BasketListItemType.IncentivesHeader, incentive.basketListItemType)
        assertEquals(listOf("2", "3"), incentive.items.map { it.productPlp.gtin.value })
        assertEquals(1, incentive.numberProductToAdd)
        // bundleCount is the deal's bundle of 3, not the number of products in the section.
        assertEquals(3, incentive.bundleCount)
        // 2 here is both the number of grouped products and the sum of their quantities, since
        // each has quantity 1.
        assertEquals(2, incentive.productInBasketQuantity)
        // The incentive is eligible even though the bundle of 3 is not yet complete.
        assertEquals(true, incentive.isEligible)

        // The leftover section has no header type and holds only product 4. Product 1, taken by
        // the discount, does not appear here again.
        assertEquals(BasketListItemType.None, sections[2].basketListItemType)
        assertEquals(listOf("4"), sections[2].items.map { it.productPlp.gtin.value })
    }
}
