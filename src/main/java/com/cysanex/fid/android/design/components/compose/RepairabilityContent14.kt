/*
 * Shows repairabilityItem with value 5.9, without any Surface around it.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val RepairabilityContent14 =
    @Composable {
        repairabilityItem(
            value = 5.9,
        )
    }
