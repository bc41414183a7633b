/*
 * Shows repairabilityItem with value 3.9, without any Surface around it.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val RepairabilityContent12 =
    @Composable {
        repairabilityItem(
            value = 3.9,
        )
    }
