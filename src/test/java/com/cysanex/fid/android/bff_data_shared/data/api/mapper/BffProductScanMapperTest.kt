package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPricePerUnitValue
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScan
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffScanDiscount
import com.cysanex.fid.android.domain.models.offer.PromoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A scanned product: its prices from scaled amounts, and its discount. */
class BffProductScanMapperTest {

    @Test
    fun pricesAreScaledAndTheDiscountKept() {
        // 1299 at scale 2 reads as 12.99; 15 at scale 0 reads as 15.0.
        val product = BffProductScan(
            title = "Lait",
            packaging = "1 L",
            displayPrice = BffPricePerUnitValue(unscaledAmount = 1299, scale = 2, currency = "EUR"),
            permanentPrice = BffPricePerUnitValue(unscaledAmount = 15, scale = 0, currency = "EUR"),
            discount = BffScanDiscount(label = "-30%", discountType = BffScanDiscount.Type.RI, endDate = "2026-12-31"),
        ).toDomain("3560070")

        assertEquals("3560070", product.gtin)
        assertEquals(12.99, product.displayPrice, 0.0)
        assertEquals(15.0, product.permanentPrice!!, 0.0)
        val discount = product.discountList!!.single()
        assertEquals(PromoType.RI, discount.discountType)
        // The end date text is parsed into a date value, whose year is checked.
        assertEquals(2026, discount.discountEndDate!!.year)

        // No permanent price, and an end date that is not a date.
        val unreadableDate = BffProductScan(
            title = "Pain",
            displayPrice = BffPricePerUnitValue(unscaledAmount = 120, scale = 2, currency = "EUR"),
            discount = BffScanDiscount(discountType = BffScanDiscount.Type.RD, endDate = "bientôt"),
        ).toDomain("1")
        // The unreadable end date leaves the discount in place with a null date.
        assertNull(unreadableDate.discountList!!.single().discountEndDate)
        assertNull(unreadableDate.permanentPrice)
    }
}
