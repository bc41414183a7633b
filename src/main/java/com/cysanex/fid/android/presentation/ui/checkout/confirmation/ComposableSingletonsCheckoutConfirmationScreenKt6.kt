package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

// Preview content: payment cancelled with "CBPASS", modifier left at its default.
internal val ComposableSingletonsCheckoutConfirmationScreenKt6: @Composable () -> Unit = {
    checkoutConfirmationErrorEntry(
        type = PaymentErrorType.PAYMENT_CANCELED,
        countryCode = "CBPASS",
        userFirstName = "Marie-Claire",
        userEmail = "marie.claire@mail.example",
        onNavigationIconClick = ComposableSingletonsCheckoutConfirmationScreenKt6_1,
        onPrimaryButtonClick = ComposableSingletonsCheckoutConfirmationScreenKt6_2,
        onSecondaryButtonClick = ComposableSingletonsCheckoutConfirmationScreenKt6_3,
        onExitButtonClick = ComposableSingletonsCheckoutConfirmationScreenKt6_4,
        onSubHeaderClick = ComposableSingletonsCheckoutConfirmationScreenKt6_5,
        marketingPreferences = false,
    )
}
