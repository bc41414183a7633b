/*
 * Wraps RepairabilityContent12, the 3.9 repairability item, in a Material 3 Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val RepairabilityContent13 =
    @Composable {
        Surface {
            RepairabilityContent12()
        }
    }
