/*
 * Renders a product card promo footer in a Column with fixed arguments, showing no button, no
 * promo boxes and no countdown.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.PromoType

// PROMO LABEL with no-op callbacks
internal object RenderPromoLabel {

    @Composable
    fun ColumnScope.renderPromoLabel() {
        // Both callbacks are empty lambdas, so selecting a promo type or changing the integer
        // value has no effect from this call.
        productCardPromoFooter(
            promoType= PromoType.RI,
            showButton= false,
            showPromoBoxes= false,
            showPromoCountdown= false,
            remainingTime= 1,
            differedCut= false,
            promoEndTime= 6.0,
            onPromoTypeSelected = {},
            onIntChanged = {}
        )
    }
}
