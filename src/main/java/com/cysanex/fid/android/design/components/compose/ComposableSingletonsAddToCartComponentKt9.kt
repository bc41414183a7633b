/*
 * Hosts the enabled basket quantity control in an unpadded Surface, unlike the padded image
 * button.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val basketAddToCartMoreOrLessEnabledSurface: @Composable () -> Unit = {
    Surface(content = basketAddToCartMoreOrLessEnabledContent)
}
