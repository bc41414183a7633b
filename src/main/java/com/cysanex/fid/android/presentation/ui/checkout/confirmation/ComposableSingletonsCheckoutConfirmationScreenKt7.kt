/*
 * Composable lambda that takes no arguments and only shows CheckoutConfirmationLoadingScreen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

internal val ComposableSingletonsCheckoutConfirmationScreenKt7: @Composable () -> Unit = {
    CheckoutConfirmationLoadingScreen()
}
