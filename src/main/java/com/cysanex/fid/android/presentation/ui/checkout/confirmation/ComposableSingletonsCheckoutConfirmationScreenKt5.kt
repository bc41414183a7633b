package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

// Preview content: payment cancelled with "CB", modifier left at its default.
internal val ComposableSingletonsCheckoutConfirmationScreenKt5: @Composable () -> Unit = {
    checkoutConfirmationErrorEntry(
        type = PaymentErrorType.PAYMENT_CANCELED,
        countryCode = "CB",
        userFirstName = "Marie-Claire",
        userEmail = "marie.claire@mail.example",
        onNavigationIconClick = {},
        onPrimaryButtonClick = {},
        onSecondaryButtonClick = {},
        onExitButtonClick = {},
        onSubHeaderClick = {},
        marketingPreferences = false,
    )
}
