/*
 * Holds one composable lambda that renders StepComponent with step number 2 and a fixed
 * one-sentence Latin description.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$StepComponentKt` {
    internal val `lambda$-1547789410`: @Composable () -> Unit = {
        StepComponent(
            step = 2,
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        )
    }

}
