/*
 * Renders totalLoyaltyComponent with fixed inputs 8.5 and 5.0, where the first value is larger.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsTotalLoyaltyComponentKt3 {

    @Composable
    fun invoke() {
        totalLoyaltyComponent(8.5, 5.0)
    }
}
