/*
 * Lays out a catalogue of price label variants in four captioned groups: Default, Promo, Mixture
 * and Loyalty. Each group is a vertically centred row of four samples separated by 16 dp gaps.
 * Every sample uses fixed strings, so the demo holds no state. The function emits its children
 * straight into the caller's layout rather than into a container of its own, so how the groups
 * stack depends on where it is called. Within each row, large and small variants alternate, and
 * the second pair differs from the first by one option or by switching to the NoDetail variant.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.priceDefaultLarge
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall
import com.cysanex.fid.android.design.components.compose.pricePromoLarge
import com.cysanex.fid.android.design.components.compose.pricePromoSmall
import com.cysanex.fid.android.design.components.compose.priceMixtureLargeWithDetail
import com.cysanex.fid.android.design.components.compose.priceMixtureSmallWithDetail
import com.cysanex.fid.android.design.components.compose.priceMixtureLargeNoDetail
import com.cysanex.fid.android.design.components.compose.priceMixtureSmallNoDetail
import com.cysanex.fid.android.design.components.compose.priceLoyaltyLargeWithDetail
import com.cysanex.fid.android.design.components.compose.priceLoyaltySmallWithDetail
import com.cysanex.fid.android.design.components.compose.priceLoyaltyLargeNoDetail
import com.cysanex.fid.android.design.components.compose.priceLoyaltySmallNoDetail

@Composable
fun PriceDemo() {
    // Each group opens with a 16 dp vertical gap and a caption. The gap only reads as vertical
    // space when the caller stacks these children in a column.
    Spacer(modifier = Modifier.height(16.dp))
    Text(text = "Default")
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Both Default pairs keep employeePriceEnabled on. Only mixInfoEnabled changes, from true
        // in this pair to false in the second.
        priceDefaultLarge(text = "12,64€", employeePriceEnabled = true, mixInfoEnabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultSmall(text = "12,64€", employeePriceEnabled = true, mixInfoEnabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultLarge(text = "12,64€", employeePriceEnabled = true, mixInfoEnabled = false)
        Spacer(modifier = Modifier.width(16.dp))
        priceDefaultSmall(text = "12,64€", employeePriceEnabled = true, mixInfoEnabled = false)
    }

    Spacer(modifier = Modifier.height(16.dp))
    Text(text = "Promo")
    // Only this row scrolls horizontally, and rememberScrollState keeps its scroll offset across
    // recompositions.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.horizontalScroll(rememberScrollState())) {
        pricePromoLarge(promoPrice = "12,64€", oldPrice = "15,00€", pricePer100Enabled = true, employeePriceEnabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        pricePromoSmall(promoPrice = "12,64€", oldPrice = "15,00€", pricePer100Enabled = true, employeePriceEnabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        // The second Promo pair turns employeePriceEnabled off while keeping the same promo price,
        // old price and pricePer100Enabled.
        pricePromoLarge(promoPrice = "12,64€", oldPrice = "15,00€", pricePer100Enabled = true, employeePriceEnabled = false)
        Spacer(modifier = Modifier.width(16.dp))
        pricePromoSmall(promoPrice = "12,64€", oldPrice = "15,00€", pricePer100Enabled = true, employeePriceEnabled = false)
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(text = "Mixture")
    Row(verticalAlignment = Alignment.CenterVertically) {
        // WithDetail variants take a priceDetail plus an amountOwnCagnotte string, while the
        // NoDetail pair below takes only price. pricePer100Enabled stays on throughout.
        priceMixtureLargeWithDetail(priceDetail = "12,64€", amountOwnCagnotte = "2,00€ cagnotés", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceMixtureSmallWithDetail(priceDetail = "12,64€", amountOwnCagnotte = "2,00€ cagnotés", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceMixtureLargeNoDetail(price = "12,64€", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceMixtureSmallNoDetail(price = "12,64€", pricePer100Enabled = true)
    }

    Spacer(modifier = Modifier.height(16.dp))
    Text(text = "Loyalty")
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Loyalty mirrors the Mixture row argument for argument, so any visual difference comes
        // from the loyalty components themselves.
        priceLoyaltyLargeWithDetail(priceDetail = "12,64€", amountOwnCagnotte = "2,00€ cagnotés", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceLoyaltySmallWithDetail(priceDetail = "12,64€", amountOwnCagnotte = "2,00€ cagnotés", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceLoyaltyLargeNoDetail(price = "12,64€", pricePer100Enabled = true)
        Spacer(modifier = Modifier.width(16.dp))
        priceLoyaltySmallNoDetail(price = "12,64€", pricePer100Enabled = true)
    }
}
