/*
 * Holds one composable lambda that renders ContactCardComponent with an onClick that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ContactCardComponentKt` {
    internal val `lambda$2088753548`: @Composable () -> Unit = {
        ContactCardComponent(
            onClick = {}
        )
    }

}
