/*
 * Renders LoyaltyBarcodeHeaderComponent with a fixed name, a fixed digit string and a no-op
 * lambda.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.runtime.Composable

internal val loyaltyBarcodeHeaderLambda: @Composable () -> Unit = {
    LoyaltyBarcodeHeaderComponent(
        "Capitaine Haddock",
        "986437800734000000",
        { /* Do Nothing */}
    )
}
