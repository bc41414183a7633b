/*
 * Holds one composable lambda that shows ShopperAgentAddAllDialogComponent with its default
 * arguments.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ShopperAgentAddAllDialogComponentKt` {
    internal val `lambda$_1204485382`: @Composable () -> Unit = {
        ShopperAgentAddAllDialogComponent()
    }
}
