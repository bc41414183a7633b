/*
 * Mirror of SeparatorBorderArc: strokes the left half of an oval spanning the whole DrawScope as
 * an open 2-pixel outline in the given color.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class SeparatorBorderArcReversed(private val borderColor: Color) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val borderStroke = Stroke(2f)
        // Starting at −90° (top), the −180° sweep runs counterclockwise through 9 o'clock to the
        // bottom.
        canvas.drawArc(
            borderColor,
            -90f,
            -180f,
            false,
            style = borderStroke
        )
    }
}
