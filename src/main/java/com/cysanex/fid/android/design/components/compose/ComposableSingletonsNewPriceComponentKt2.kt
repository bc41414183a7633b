/*
 * Wraps the row of large price actions from lambda10 in a Material surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val lambda2: @Composable () -> Unit = {
    Surface(content = lambda10)
}
