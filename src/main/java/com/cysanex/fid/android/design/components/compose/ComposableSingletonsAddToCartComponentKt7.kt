/*
 * Hosts the disabled basket quantity control, 4 of 20, in a Surface without padding.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val basketAddToCartMoreOrLessDisabledSurface: @Composable () -> Unit = {
    Surface(content = basketAddToCartMoreOrLessDisabledContent)
}
