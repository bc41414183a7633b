/*
 * Hosts the disabled 4-of-20 quantity control in a Surface with no padding.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val addToCartMoreOrLessSurface: @Composable () -> Unit = {
    Surface(content = addToCartMoreOrLessContent)
}
