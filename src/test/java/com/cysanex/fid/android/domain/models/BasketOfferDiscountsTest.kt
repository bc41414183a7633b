/*
 * Checks that a basket offer with an RD discount of 1.5 reports that amount, as a Float, taken
 * from the discount.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A basket offer's discount amount, by its discount's type. */
class BasketOfferDiscountsTest {

    @Test
    fun anRdOfferGivesItsDiscountValue() {
        val discount = OfferDiscountDomain(
            bundle = null, dateBegin = null, dateEnd = null, discountAmount = 1.5, forcedPrice = null,
            label = null, type = OfferDiscountType.RD
        )
        // Every argument but the discount and the 1 is null.
        val offer = BasketOfferDomain(null, null, null, null, null, discount, null, 1, null, null, null, null, null)

        // A zero delta works here because 1.5 is exact in binary, so the Double 1.5 becomes
        // exactly 1.5f.
        assertEquals(1.5f, offer.discountAmount(), 0f)
    }
}
