/*
 * Holds one composable lambda that renders PhoneNumberComponent with the fixed phone string
 * "0123456789" and a no-op onClick.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PhoneNumberComponentKt` {
    internal val `lambda$863232883`: @Composable () -> Unit = {
        PhoneNumberComponent(
            phone = "0123456789",
            onClick = {}
        )
    }

}
