/*
 * Hosts the disabled quantity control, already at its maximum of 4, in a Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val addToCartMoreOrLessMaxQuantitySurface: @Composable () -> Unit = {
    Surface(content = addToCartMoreOrLessMaxQuantityContent)
}
