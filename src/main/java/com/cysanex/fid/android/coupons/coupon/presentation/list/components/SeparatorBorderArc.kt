/*
 * Strokes the right half of an oval spanning the whole DrawScope in the given color, as an open
 * 2-pixel outline with no lines to the center.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SeparatorBorderArc(private val borderColor: Color) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        val borderStroke = Stroke(2f)
        // From 90° (bottom), the −180° sweep runs counterclockwise through 3 o'clock to the top.
        canvas.drawArc(
            borderColor,
            90f,
            -180f,
            false,
            style = borderStroke
        )
    }
}
