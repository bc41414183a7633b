/*
 * Builds a composable sample that places one newPriceSComponent in a Row with 10.dp spacing
 * between children, using fixed RD promotion values. The Surface sample in the next file reuses
 * this row as its content.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.newPriceSComponent
import com.cysanex.fid.android.domain.models.offer.PromoType

// Sample price row for an RD promotion.
internal val rdPromoPriceRow: @Composable (() -> Unit)
    get() = {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            
        // Only this price and the promotion type differ from the RI sample; the default price and
        // the border flag are the same.
        val price = "37,95€"
        val defaultPrice = "45.90€"
        val promoType = PromoType.RD
        val hasBorder = true
        newPriceSComponent(
            price = price,
            defaultPrice = defaultPrice,
            promoType = promoType,
            hasBorder = hasBorder
        ) }
    }
