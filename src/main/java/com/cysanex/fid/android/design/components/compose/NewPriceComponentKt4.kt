/*
 * Builds a composable sample that places one newPriceSComponent in a Row with 10.dp spacing
 * between children, using fixed RI promotion values. The Surface sample in the next file reuses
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

// Sample price row for an RI promotion.
internal val riPromoPriceRow: @Composable (() -> Unit)
    get() = {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            
        // Both prices are passed as preformatted text, so their currency sign and decimal
        // separator reach newPriceSComponent exactly as written.
        val price = "37,30€"
        val defaultPrice = "45.90€"
        val promoType = PromoType.RI
        // Fixed to true, so this sample shows only the bordered variant.
        val hasBorder = true
        newPriceSComponent(
            price = price,
            defaultPrice = defaultPrice,
            promoType = promoType,
            hasBorder = hasBorder
        ) }
    }
