/*
 * Draw callback that calls drawRoundRect with default size and corners, in Color.a() at 60 percent
 * alpha.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object DrawBehindBackground: (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(color = Color.a(), alpha = 0.6f)
    }
}
