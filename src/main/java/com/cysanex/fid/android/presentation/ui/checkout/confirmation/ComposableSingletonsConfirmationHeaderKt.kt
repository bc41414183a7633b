package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * singleton object holding the [Composable] lambdas
 */
object ComposableSingletonsConfirmationHeaderKt {

    /**
     * Header built only from its default arguments; lambda2 sets the click action and verbatim
     * text explicitly.
     */
    val lambda1 = @Composable {
        ConfirmationHeader()
    }

    // Header with an empty click action
    val lambda2 = @Composable {
        ConfirmationHeader(
            onClick = {},
            showVerbatimText = true
        )
    }
}
