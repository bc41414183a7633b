/*
 * Draws one string as filled letters with an outline around them. Two Texts share the same text,
 * size, weight and family and are stacked in a Box, so their glyphs land on the same spot: the
 * stroked copy sits underneath and the plain copy on top.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A text drawn twice at one place: its outline in [borderColor] with [stroke], then its fill in
 * [color] over it.
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    borderColor: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    stroke: Stroke,
) {
    Box(modifier = modifier) {
        // As the first child it is drawn first, so this stroke-only copy gives the outline, and
        // the fill drawn next covers the inner part of it.
        Text(
            text = text,
            color = borderColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            style = TextStyle(drawStyle = stroke),
        )
        // Drawn last, over the outline; without the stroked copy below it, the text would show no
        // edge.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
        )
    }
}
