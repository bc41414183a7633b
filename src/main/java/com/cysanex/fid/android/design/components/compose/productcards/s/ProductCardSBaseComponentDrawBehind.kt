/*
 * Paints the whole draw area black at 60% opacity; default corner radius leaves corners square.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

val ProductCardSBaseComponentDrawBehind: DrawScope.() -> Unit = {
    drawRoundRect(
        color = Color.Black,
        alpha = 0.6f
    )
}
