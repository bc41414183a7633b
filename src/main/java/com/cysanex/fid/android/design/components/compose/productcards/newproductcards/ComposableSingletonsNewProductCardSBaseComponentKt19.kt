/*
 * Provides one shared ColumnScope composable that renders a promo label with a fixed title and
 * promo type. The label is marked as not a complementary offer, and the lambda is read directly as
 * a static field.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsNewProductCardSBaseComponentKt19 {
    @JvmField
    val renderPromoLabel: @androidx.compose.runtime.Composable (ColumnScope.() -> Unit) = { promoLabel(modifier = Modifier
            .o(start = 16.dp, top = 16.dp), promoTitle = "le 2ème à -50%", promoType = PromoType.RI,
            isComplementaryOffer = false) }

}
