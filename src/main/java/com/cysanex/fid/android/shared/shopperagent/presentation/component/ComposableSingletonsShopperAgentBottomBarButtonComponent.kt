/*
 * Holds one enabled ShopperAgentBottomBarButtonComponent sample titled "title" whose click
 * callback does nothing.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ShopperAgentBottomBarButtonComponentKt` {
    internal val `lambda$_1159130239`: @Composable () -> Unit = {
        ShopperAgentBottomBarButtonComponent(
            title = "title",
            enabled = true,
            onClick = {}
        )
    }
}
