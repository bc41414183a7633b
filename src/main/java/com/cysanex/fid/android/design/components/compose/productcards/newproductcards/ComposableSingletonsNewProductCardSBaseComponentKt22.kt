/*
 * Provides one shared ColumnScope composable that renders a price component with preformatted
 * price strings and a fixed promo type.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsNewProductCardSBaseComponentKt22 {
    /**
     * Prices arrive as already formatted strings that include the euro sign, so this lambda does
     * no number formatting.
     */
    @JvmField
    val renderPrice: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { newPriceSComponent(modifier = Modifier
            .o(start = 16.dp, bottom = 4.dp), price = "37.95€", pricePerMeasurementUnit = "39.90€",
            promoType = PromoType.RI, checkMainProductOnBasketStatus = false) }

}
