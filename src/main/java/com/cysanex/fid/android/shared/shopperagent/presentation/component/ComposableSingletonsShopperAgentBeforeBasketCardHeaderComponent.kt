/*
 * Holds two ShopperAgentBeforeBasketCardHeaderComponent samples with the same item name. One pairs
 * the POPULAR source with isFirstItem false, and the other pairs FREQUENT with isFirstItem true,
 * so both flag values and two sources are covered.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource

internal object `ComposableSingletons$ShopperAgentBeforeBasketCardHeaderComponentKt` {
    internal val `lambda$1827476451`: @Composable () -> Unit = {
        ShopperAgentBeforeBasketCardHeaderComponent(
            itemName = "item",
            itemSource = ShopperAgentItemSource.POPULAR,
            isFirstItem = false
        )
    }
    internal val `lambda$1790801185`: @Composable () -> Unit = {
        ShopperAgentBeforeBasketCardHeaderComponent(
            itemName = "item",
            itemSource = ShopperAgentItemSource.FREQUENT,
            isFirstItem = true
        )
    }
}
