/*
 * Holds one composable that shows CheckoutReturnableBagsDialog with an empty trailing lambda, so
 * its callback does nothing.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.compose.runtime.Composable

internal object CheckoutReturnableBagsDialogLambda2 {
    val lambda: @Composable () -> Unit = {
        CheckoutReturnableBagsDialog { }
    }
}
