package com.cysanex.fid.android.presentation.ui.product.quantity

import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backdrop offers 0 and the quantities the offer sells, from its minimum by its step up to its limit. */
class QuantityBackDropFragmentTest {

    private fun offer(min: Int?, step: Int?, max: Int?) = OfferListModelDataMapper().transform(
        listOf(
            OfferProductDomain(
                availability = OfferAvailability.AVAILABLE, flags = null, id = OfferIdentifierDomain("offer-1", "cd"),
                product = ProductDomain(null, "3560070000001", null, null, null, null, null, null, "Product", false, false, "Brand", false),
                price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
                quantity = 0, incrementQty = step, maxSellingQty = max, minSellingQty = min, feesPreparationAmount = null,
            )
        )
    ).single() as OfferProductModel

    @Test
    fun quantitiesRunFromTheMinimumByTheStepUpToTheLimitOrTheBasket() {
        assertEquals(listOf(0, 2, 4, 6), QuantityBackDropFragment.quantitiesOf(offer(min = 2, step = 2, max = 7), inBasket = 0))
        // No limit given: up to the default one; no step or minimum: one by one.
        assertEquals((0..10).toList(), QuantityBackDropFragment.quantitiesOf(offer(min = null, step = null, max = null), inBasket = 0))
        // More in the basket than the limit: the basket's quantity stays choosable.
        assertEquals(listOf(0, 1, 2, 3, 4), QuantityBackDropFragment.quantitiesOf(offer(min = 1, step = 1, max = 3), inBasket = 4))
    }
}
