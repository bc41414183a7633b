/*
 * Shows repairabilityItem with value 7.9, without any Surface around it.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val RepairabilityContent2 =
    @Composable {
        repairabilityItem(
            value = 7.9,
        )
    }
