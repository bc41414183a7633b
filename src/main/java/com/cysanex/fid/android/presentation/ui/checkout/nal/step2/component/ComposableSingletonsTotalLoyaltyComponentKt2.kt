/*
 * Renders totalLoyaltyComponent with fixed inputs where both values are equal, 5.0 and 5.0.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsTotalLoyaltyComponentKt2 {

    @Composable
    fun invoke() {
        totalLoyaltyComponent(5.0, 5.0)
    }
}
