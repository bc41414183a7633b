/*
 * Holds one composable lambda that shows ShopperAgentTextButtonComponent with its default
 * arguments.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ShopperAgentTextButtonComponentKt` {
    internal val `lambda$767852108`: @Composable () -> Unit = {
        ShopperAgentTextButtonComponent()
    }
}
