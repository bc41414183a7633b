/*
 * Wraps the dialog composable from CheckoutReturnableBagsDialogLambda2 in a Material3 Surface, so
 * it is drawn on the theme's surface color.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object CheckoutReturnableBagsDialogLambda3 {
    val lambda: @Composable () -> Unit = {
        Surface(content = CheckoutReturnableBagsDialogLambda2.lambda)
    }
}
