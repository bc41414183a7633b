/*
 * Renders a bold, centered text label of at most two lines, ellipsized, over a rounded rectangle
 * filled with the design-system primary color. The fill comes from a cached draw lambda, and the
 * enabled flag changes only the text color, never the highlight. A preview shows both states side
 * by side.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography

@Composable
fun LabelHighlightComponent(
    labelHighlight: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {

        // Read during composition, since colorResource is composable and cannot be called inside
        // the draw lambda.
        val backgroundColor = colorResource(R.color.ds_primary)
        // Rounded highlight drawn behind the text, cached per background color
        val drawHighlight: DrawScope.() -> Unit = remember(backgroundColor) {
            {
                // Converted inside the draw scope because toPx needs the density that DrawScope
                // supplies.
                val cornerRadius = 20.dp.toPx() // rayon des bords

                // With no size given, the rectangle fills the whole drawing area of the element.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(cornerRadius)
                )
            }
        }

        // drawBehind comes before padding in the chain, so the highlight covers the padded bounds:
        // 8dp of color on each side and 1dp above and below the text.
        Text(
            text = labelHighlight,
            modifier = modifier
                .drawBehind(drawHighlight)
                .padding(vertical = 1.dp, horizontal = 8.dp),
            color = if (enabled) ColorPalette.color62 else ColorPalette.color25,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }

// Previews
@Preview(widthDp = 300)
@Composable
private fun LabelHighlightComponentPreview() {
    RowPreview {
        LabelHighlightComponent(labelHighlight = "You are a genius")
        // Passes enabled = false to show the alternate text color on the same primary highlight.
        LabelHighlightComponent(labelHighlight = "Disabled label", enabled = false)
    }
}
