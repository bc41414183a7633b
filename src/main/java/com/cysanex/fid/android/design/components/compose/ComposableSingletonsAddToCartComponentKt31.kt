/*
 * Places the enabled image add-to-cart button, whose click does nothing, inside a Surface padded
 * by 16 dp.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val basketAddToCartImageSurface: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(16.dp), content = basketAddToCartImageContent)
}
