/*
 * Renders totalLoyaltyComponent with fixed inputs 5.0 and 0.0, where the second value is zero.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTotalLoyaltyComponentKt1 {

    @Composable
    @Suppress("unused")
    fun invoke() {
        totalLoyaltyComponent(5.0, 0.0)
    }
}
