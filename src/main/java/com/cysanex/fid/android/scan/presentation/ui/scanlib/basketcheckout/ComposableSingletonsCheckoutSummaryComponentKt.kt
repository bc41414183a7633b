/*
 * Holds one composable lambda that renders CheckoutSummaryComponent with 16 dp of padding and a
 * fixed BasketCheckoutSummaryViewState.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsCheckoutSummaryComponentKt {
    /**
     * All four summary values are already formatted strings, with signs and currency symbols
     * included, so no number formatting happens here.
     */
    internal val checkoutSummary: @Composable () -> Unit = {
        CheckoutSummaryComponent(
            modifier = Modifier.padding(16.dp),
            summaryViewState = BasketCheckoutSummaryViewState(
                totalCost = "89.56€",
                totalImmediateDiscount = "-4,20 €",
                totalCostWithDiscount = "85,20 €",
                totalDeferredDiscount = "+14,32 €",
            ),
        )
    }
}
