/*
 * Adds a Modifier extension that paints a rounded rectangle of a given colour behind any content
 * and insets that content by 4dp. The preview applies it to three texts, each pairing a light
 * background with a darker text colour.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor

@Preview
@Composable
private fun HighlightedTextPreview() {
    Column {
        Text(
            text = "Lorem ipsum dolor sit amet",
            modifier = Modifier.highlight(DsColor.greenSemiLight),
            color = DsColor.seaGreen
        )
        Text(
            text = "Lorem ipsum dolor sit amet",
            modifier = Modifier.highlight(DsColor.orangeLight),
            color = DsColor.orange
        )
        Text(
            text = "Lorem ipsum dolor sit amet",
            modifier = Modifier.highlight(DsColor.redLightBackground),
            color = DsColor.redMonza
        )
    }
}

/**
 * drawBehind comes before padding, so it draws over the whole element, padding included. The
 * colour therefore extends 4dp past the text on every side. Swapping the two calls would shrink
 * the rectangle to the text bounds only.
 */
fun Modifier.highlight(color: Color): Modifier = this
    .then(
        Modifier
            .drawBehind {
                // The radius is converted using the current density, so 4dp becomes 4px at density
                // 1 and 12px at density 3.
                val radius = 4.dp.toPx()
                drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
            .padding(4.dp)
    )
