/*
 * Builds a product-list subheader title that shows a name and, when the result count is positive,
 * a bold, smaller "(count)" suffix. A single Text shows both, capped at three lines with an
 * ellipsis, and a device preview renders a sample inside RowPreview.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
internal fun PlpSubHeaderTitle(name: String, resultCount: Int, modifier: Modifier = Modifier) {
    val titleText =
        buildAnnotatedString {
            append(name)

            // A count of zero or less adds no suffix, so only the name shows; for example,
            // "Frutta" with 10 becomes "Frutta (10)".
            resultCount.takeIf { it > 0 }?.let {
                val triple = "($it)"
                withStyle(
                    SpanStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The separating space sits inside the bold 14sp span.
                    append(" $triple")
                }
            }
        }

    // These base styles cover the whole string; the span above overrides size and weight for the
    // count only.
    Text(
        text = titleText,
        modifier = modifier,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        color = ColorPalette.color4,
        fontFamily = CarrefourTypography.fontFamily,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

@Composable
@DevicePreviews
private fun ProductListSubHeaderTitlePreview() {
    RowPreview {
        PlpSubHeaderTitle(
            name = "Frutta",
            resultCount = 10
        )
    }
}
