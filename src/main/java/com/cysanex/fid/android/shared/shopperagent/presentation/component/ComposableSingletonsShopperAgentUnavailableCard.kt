/*
 * Holds one ShopperAgentUnavailableCard sample with five item names and 16 dp padding.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$ShopperAgentUnavailableCardKt` {

    internal val `lambda$1125284545`: @Composable () -> Unit = {
        val items = listOf("Lait", "Glace", "Tarte aux citrons", "Tarte aux citrons", "Tarte aux citrons")
        ShopperAgentUnavailableCard(
            unavailableItems = items,
            modifier = Modifier.padding(16.dp)
        )
    }
}
