/*
 * Holds two composable lambdas that render ConfirmationHeader with a no-op onClick; they differ
 * only in areProductsAvailable, which is false in the first and true in the second.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ConfirmationHeaderKt` {
    internal val `lambda$-1388757805`: @Composable () -> Unit = {
        ConfirmationHeader(
            onClick = {},
            areProductsAvailable = false
        )
    }

    internal val `lambda$-251947156`: @Composable () -> Unit = {
        ConfirmationHeader(
            onClick = {},
            areProductsAvailable = true
        )
    }

}
