/*
 * Holds one composable lambda that shows ShopperAgentSeeMoreComponent with its default arguments.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ShopperAgentSeeMoreComponentKt` {
    internal val `lambda$497229725`: @Composable () -> Unit = {
        ShopperAgentSeeMoreComponent()
    }
}
