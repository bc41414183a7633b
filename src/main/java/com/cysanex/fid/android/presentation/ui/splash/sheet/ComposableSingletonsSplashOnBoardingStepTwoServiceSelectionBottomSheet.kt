/*
 * Holds one composable lambda, created once, that renders the service-selection bottom sheet with
 * no-op listeners.
 */
package com.cysanex.fid.android.presentation.ui.splash.sheet

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsSplashOnBoardingStepTwoServiceSelectionBottomSheet {
    val lambda1022511991: @Composable () -> Unit = @Composable {
        // With empty listeners, confirm, store-section and service taps do nothing.
        SplashOnBoardingStepTwoServiceSelectionBottomSheet(
            onConfirmClickListener = {},
            onChangeSelectedStoresSectionClickListener = {},
            onServiceClickListener = {},
        )
    }
}
