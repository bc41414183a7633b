/*
 * Holds one composable lambda that shows the balance-expiration sheet content with fixed sample
 * strings and empty click callbacks.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.sheet

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletons {

    internal val balanceExpirationSheetPreviewContent: @Composable (() -> Unit) = @Composable {
        LoyaltyBalanceExpirationBottomSheetContent(
            balance = "3.27",
            points = "23/03/2025",
            expirationDate = "01/01/2025",
            onReadMoreClicked = {},
            onCollapseClicked = {},
        )
    }
}
