/*
 * Shows repairabilityItem with value 1.9, without any Surface around it.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val RepairabilityContent10 =
    @Composable {
        repairabilityItem(
            value = 1.9,
        )
    }
