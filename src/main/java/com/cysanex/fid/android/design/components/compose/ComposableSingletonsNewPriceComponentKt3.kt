/*
 * Wraps the unit-price sample from the top-level lambda1 in a Material surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val lambda3: @Composable () -> Unit = {
    Surface(content = lambda1)
}
