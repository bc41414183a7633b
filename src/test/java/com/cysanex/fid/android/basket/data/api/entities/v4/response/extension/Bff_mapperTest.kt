package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A BFF basket maps onto the domain basket: offers counted per GTIN, discounts merged per mandate. */
class Bff_mapperTest {

    /**
     * ignoreUnknownKeys lets samples leave out or add fields freely. explicitNulls = false lets a
     * missing nullable field decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private fun basket(body: String) =
        json.decodeFromString<BffBasketListResponse>("""{"data":{"baskets":[{$body}]}}""")
            .data!!.baskets!!.single().toDomain()

    @Test
    fun offersAndAmountsComeIntoTheBasket() {
        val basket = basket(
            """"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE",
            "total_monetary_amount_including_taxes":{"unscaled_amount":1250,"scale":2},
            "slot_info":{"slot_id":"s1","is_slot_booked":true},
            "offers":[{"gtin":"111","quantity":2},{"gtin":"222","quantity":3}]"""
        )!!
        assertEquals(BasketType.BASKET_V4_DRIVE, basket.type)
        assertEquals("b1", basket.reference.id)
        // productCount is the sum of the quantities, 2 + 3 = 5, not the number of offers.
        assertEquals(5, basket.productCount)
        assertEquals(mapOf("111" to 2, "222" to 3), basket.quantities)
        assertEquals(listOf(Gtin("111"), Gtin("222")), basket.bffOffers.map { it.identifier.gtin })
        // 1250 unscaled at scale 2 reads as 12.50.
        assertEquals(12.5, basket.amounts.totalMonetaryAmountIncludingTaxes, 0.0)
        assertEquals("s1", basket.slot.ref.id)
        assertEquals(true, basket.slot.isBooked)
    }

    @Test
    fun discountsMergePerMandateAndAnUnknownTypeDropsTheBasket() {
        val basket = basket(
            """"type":"BASKET_V4_DRIVE","discounts":[
            {"mandate_id":7,"discount_amount":{"unscaled_amount":150},"quantity_of_triggered_discount":1,"is_bonus":false,"type":"RD","promo_code":"CODE"},
            {"mandate_id":7,"discount_amount":{"unscaled_amount":200},"quantity_of_triggered_discount":2,"is_bonus":false},
            {"mandate_id":7,"discount_amount":{"unscaled_amount":300},"quantity_of_triggered_discount":4,"is_bonus":true}]"""
        )!!
        val discount = basket.discounts.single()
        // With no scale given, amounts read as hundredths. The two non-bonus lines give 150 + 200
        // = 350, that is 3.5, and the bonus line's 300 is left out. The triggered quantities add
        // up over all three lines, 1 + 2 + 4 = 7.
        assertEquals(3.5, discount.amount, 0.0)
        assertEquals(7, discount.quantityOfTriggeredDiscount)
        // The promo code name and its discount type come from the one line that carries them.
        assertEquals("CODE", basket.promotionCode?.name)
        assertEquals(OfferDiscountType.RD, basket.promotionCode?.discountType)
        assertNull(basket(""""type":"OTHER""""))
    }

    @Test
    fun aLeadingBonusDoesNotHideTheMandatesDiscount() {
        val basket = basket(
            """"type":"BASKET_V4_DRIVE","discounts":[
            {"mandate_id":7,"discount_amount":{"unscaled_amount":300},"quantity_of_triggered_discount":4,"is_bonus":true},
            {"mandate_id":7,"discount_amount":{"unscaled_amount":150},"quantity_of_triggered_discount":1,"is_bonus":false}]"""
        )!!
        // Bonus line first: the amount is still only the non-bonus 150, read as 1.5. The quantity
        // still counts both lines, 4 + 1 = 5.
        val discount = basket.discounts.single()
        assertEquals(1.5, discount.amount, 0.0)
        assertEquals(5, discount.quantityOfTriggeredDiscount)
    }
}
