/*
 * Holds one preview lambda that renders ValidatePaymentComponent with a fixed loyalty amount, a
 * "Valider" label, both flags false and empty callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.Composable

object ComposableSingletonsValidatePaymentComponent {
    /**
     * Preview
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ValidatePaymentComponent(
            loyaltyAmount = 146.89,
            isLoyaltyAmountLabelTrue = false,
            displayAmountPerPerson = false,
            ctaLabel = "Valider",
            togglePerPerson = {},
            onClick = {}
        )
    }
}
