/*
 * Shows the large price actions inside a row spaced 10 dp, with fixed prices.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal val lambda10: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // Arguments are positional, so their order must follow the callee's parameters.
        newPriceActionsLarge("39,99€", "45,99€", true)
    }
}
