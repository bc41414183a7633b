/*
 * Builds a composable sample that places one newPriceSComponent in a Row with 10.dp spacing
 * between children, using PromoType.UNKNOWN. The Surface sample in the next file reuses this row
 * as its content.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.newPriceSComponent
import com.cysanex.fid.android.domain.models.offer.PromoType

// Sample price row for an unrecognised promotion type.
internal val unknownPromoTypePriceRow: @Composable (() -> Unit)
    get() = {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            
        val price = "37,95€"
        val defaultPrice = "45.90€"
        // Apart from this promotion type, every value matches the RD sample, so any visible
        // difference comes from promoType alone.
        val promoType = PromoType.UNKNOWN
        val hasBorder = true
        newPriceSComponent(
            price = price,
            defaultPrice = defaultPrice,
            promoType = promoType,
            hasBorder = hasBorder
        ) }
    }
