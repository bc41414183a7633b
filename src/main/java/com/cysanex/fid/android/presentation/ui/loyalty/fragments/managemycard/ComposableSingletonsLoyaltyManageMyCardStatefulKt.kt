/*
 * Holds a composable that draws LoyaltyManageMyCardScreen with a fixed name, a new
 * SnackbarHostState and six empty callbacks, so the screen renders without a fragment or
 * navigation.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyManageMyCardStatefulKt {
    // Screen with sample data and no-op callbacks
    val screenPreview: @Composable () -> Unit = {
        LoyaltyManageMyCardScreen(
            "Tryphon Tournesol",
            SnackbarHostState(),
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
