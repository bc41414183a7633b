/*
 * Supplies sample offer and product values and the pieces a product details screen adds to its
 * lazy list: a pill-shaped tag chip, plus one list item each for reinsurance and repairability.
 * The two list helpers take the caller's LazyListScope, so they must be called inside a LazyColumn
 * or similar builder block.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPdp2

// The tag chip and the reinsurance and repairability list items. Declared elsewhere in this file:
// fun repairabilityComponent(repairIndex: Double?, onSeeMoreClicked: () -> Unit)
val defaultOffer = Offer(
    shippingDate = "Thu Oct 05 11:03 am",
    price = null,
    stock = 0,
    drivePrice = "45,99",
    driveTag = "DRIVE +",
    availability = OfferAvailability.NO_STOCK,
    image = "https://picsum.photos/300/200"
)

/**
 * Holds two offers. The second is a copy of defaultOffer that differs only in price "34,00" and
 * drivePrice "28,00", so it keeps stock 0 and NO_STOCK availability.
 */
val defaultProduct = ProductPdp2(
    productName = "Company1234 Open Face Beef Jerky (8.93oz. ea.)",
    brands = "Fiat",
    gtin = "9876543",
    tags = listOf("Drive +"),
    universe = "Test Universe",
    offers = listOf(defaultOffer, defaultOffer.copy(price = "34,00", drivePrice = "28,00"))
)

@Composable
fun Tag(text: String) {
    // RoundedCornerShape(50) rounds each corner by 50 percent of the size, which gives a pill
    // outline.
    Surface(
        shape = RoundedCornerShape(50),
        color = ColorPalette.getColor19()
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp),
            color = ColorPalette.getColor16(),
            fontWeight = FontWeight.c(),
            style = MaterialTheme.typography.e()
        )
    }
}

fun reinsuranceComponent(scope: LazyListScope, actioner: (ProductDetailsEvent) -> Unit) {
    scope.item {
        // Keying remember on actioner keeps one wrapper lambda across recompositions and builds a
        // new one only when actioner changes. The wrapper forwards each event unchanged.
        ReinsurranceComponent(
            remember(actioner) { { event: ProductDetailsEvent -> actioner(event) } }
        )
    }
}

fun repairability(scope: LazyListScope, repairIndex: Double?, onSeeMoreClicked: () -> Unit) {
    scope.item {
        // repairIndex is passed on as is, including null.
        repairabilityComponent(repairIndex, onSeeMoreClicked)
    }
}
