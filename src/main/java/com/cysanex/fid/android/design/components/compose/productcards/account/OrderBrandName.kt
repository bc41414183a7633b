/*
 * Stacks up to three text lines, a bold title, a subtitle and a grey caption, in a column with 4dp
 * gaps. Each line is at most two lines long and end-aligned. A line is shown only when its string
 * is non-null and not blank. The preview wraps it in OneAppThemeM3 with sample strings for all
 * three.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.UbuntuFonts
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_s

@Composable
@Preview
private fun BrandNameComponentPreview() {
    OneAppThemeM3 {
        // All three texts are filled, so the preview shows the full three-line stack.
        OrderBrandNameComponent(title = "Example Store", subtitle = "1 234,56 €", caption = "00 00 00 00 00")
    }
}

/**
 * Composable function for displaying the account brand name
 *
 * @param modifier Modifier applied to the column
 * @param title the title text to display
 * @param subtitle the subtitle text to display
 * @param caption the caption text to display
 */
@Composable
fun OrderBrandNameComponent(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = null,
    caption: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // title has no default but may be null; null or blank omits it, and spacedBy only spaces
        // emitted children, so no empty 4dp gap is left.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = DsColor.mainPrimary,
                textAlign = TextAlign.End,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = body_s
            )
        }

        if (!subtitle.isNullOrBlank()) {
            // Unlike the title, no fontWeight is set here, so the weight comes from bodyM.
            Text(
                text = subtitle,
                color = DsColor.mainPrimary,
                textAlign = TextAlign.End,
                maxLines = 2,
                style = bodyM
            )
        }

        if (!caption.isNullOrBlank()) {
            // The caption uses no theme text style: size, weight (W700, the same weight as Bold)
            // and font family are set directly. TextAlign.End aligns wrapped lines within each
            // Text; where the block sits depends on the passed modifier.
            Text(
                text = caption,
                color = DsColor.greyDim,
                fontSize = 12.sp,
                fontWeight = FontWeight.W700,
                fontFamily = UbuntuFonts,
                textAlign = TextAlign.End,
                maxLines = 2
            )
        }

    }
}
