/*
 * Wraps the RD sample row in a Material 3 Surface, which supplies its background and content
 * color.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val rdPromoPriceSurface: @Composable (() -> Unit)
    get() = {
        Surface(
            content = rdPromoPriceRow
        )
    }
