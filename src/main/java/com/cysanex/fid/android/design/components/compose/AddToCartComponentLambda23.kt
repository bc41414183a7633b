/*
 * Places AddToCartComponentLambda12 in a Material Surface padded 16 dp on each side; the padding
 * sits outside the Surface's background.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AddToCartComponentLambda23: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.padding(16.dp),
        content = AddToCartComponentLambda12,
    )
}
