/*
 * Checks how toEcommerceItem turns a listed product into the bundle of an ecommerce item. It
 * covers which offer gives the price and channel, and how position, food flag, promotion,
 * availability and source fill the keys. The product and offer builders vary only the fields these
 * keys depend on.
 */
package com.cysanex.fid.android.shared.analytics.utils

import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.PromoTypeAnalytics
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ecommerce item a listed product is tracked with (the add-to-cart and payment events send it). */
class AnalyticsMapperTest {

    /**
     * One GTIN, shared by the product and every offer so they match, and checked as item_id.
     */
    private val gtin = "3270190000001"

    /**
     * A ProductPlp where only the offers and the food flag vary; every other field is empty or
     * null.
     */
    private fun product(offers: List<Offer>, isFood: Boolean) = ProductPlp(
        gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = offers, taxeMessage = "", category = null, repairIndex = null,
        strategy = "", customerReview = null, isVariableWeight = false, isFood = isFood, deliveryMode = emptyList(),
        informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    /**
     * An available offer on the given channel with a sale price and optional discounts; everything
     * else comes from emptyOffer.
     */
    private fun offer(channel: Offer.ChannelType, salePrice: Double, discounts: List<Discount> = emptyList()) =
        emptyOffer(gtin).copy(
            channelType = channel,
            availability = OfferAvailability.AVAILABLE,
            prices = emptyPrices().copy(salePrice = salePrice),
            discounts = discounts
        )

    /**
     * A deferred discount (PromoType.RD) whose display price is given in cents. For example, 1999
     * gives the 19.99 price expected below.
     */
    private fun deferredDiscount(displayPriceInCents: Int) = Discount(
        PromoType.RD, "", null, null, null, Price(displayPriceInCents), null, null, null, null,
        DateTime(0), DateTime(0), false, false, null
    )

    @Test
    fun `a non-food product is tracked with its first available offer outside home delivery`() {
        // The home-delivery offer at 30.0 comes first but is passed over. The drive offer at 25.0
        // is the one used, and its discount's 1999 cents make the price 19.99 rather than 25.0.
        val item = product(
            listOf(
                offer(Offer.ChannelType.HOME_DELIVERY_NAL, 30.0),
                offer(Offer.ChannelType.DRIVE_CLCV, 25.0, listOf(deferredDiscount(1999)))
            ),
            isFood = false
        ).toEcommerceItem(position = 4, productSource = ProductSourceAnalytics.CLASSIC).toBundleMap()

        assertEquals(gtin, item["item_id"])
        // the deferred discount's display price is the price shown
        assertEquals(19.99f, item["price"])
        // index carries the position passed in, 4, unchanged.
        assertEquals(4, item["index"])
        // "2" for this non-food product, against "1" for the food product in the next test.
        assertEquals("2", item["dimension52"])
        assertEquals(PromoTypeAnalytics.DEFERRED_DISCOUNT.value, item["dimension58"])
        // "1" when an available offer is found, against "0" in the no-offer case.
        assertEquals("1", item["dimension71"])
        assertEquals(ProductSourceAnalytics.CLASSIC.value, item["dimension113"])
        assertEquals(ProductTypeAnalytics.DRIVE_CLCV.value, item["dimension117"])
    }

    @Test
    fun `a product without offer is tracked at price 0, unavailable and without promotion`() {
        // With no offer there is nothing to take a price, channel or promotion from, so the
        // defaults below apply.
        val item = product(emptyList(), isFood = true)
            .toEcommerceItem(position = 1, productSource = ProductSourceAnalytics.CLASSIC).toBundleMap()

        // The price is stored as a Float, so the expected values are Float literals: 0f here,
        // 19.99f above.
        assertEquals(0f, item["price"])
        assertEquals("1", item["dimension52"])
        assertEquals("", item["dimension58"])
        assertEquals("0", item["dimension71"])
    }
}
