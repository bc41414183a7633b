/*
 * Renders a sentence made of a lead-in string and a medium-weight second phrase ending in a
 * period, and makes only that second phrase respond to taps. The text is built as an
 * AnnotatedString carrying a "CGV" string annotation over that phrase. The click handler looks up
 * that annotation at the tapped character offset and calls onCgvClicked only when it finds one.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CgvComponent(
    modifier: Modifier = Modifier,
    onCgvClicked: () -> Unit,
) {
    // Kept in a local so that its length can mark where the tappable range begins.
    val cgv = stringResource(R.string.cart_cgv)

    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = ColorPalette.color14,
            )
        ) {
            append(cgv)
            append(" ")
        }

        withStyle(
            SpanStyle(
                color = ColorPalette.color1,
                fontWeight = FontWeight.Medium
            )
        ) {
            append(stringResource(R.string.cart_stock_buy_article))
            append(".")
        }

        // Here length is the builder's current length, so the range runs from the space after the
        // lead-in up to, but not including, the final period. For example, a 10-character lead-in
        // and a 5-character phrase give length 17 and a range from 10 until 16.
        addStringAnnotation(
            tag = "CGV",
            annotation = "",
            start = cgv.length,
            end = length - 1
        )
    }

    ClickableText(
        style = CarrefourTypography.displayStyleSmallBold(MaterialTheme.typography),
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "CGV",
                start = offset,
                end = offset
            ).firstOrNull()?.let { _ ->
                onCgvClicked()
            }
        },
        modifier = modifier,
    )
}

@Preview
@Composable
private fun CgvComponentPreview() {
    oneAppTheme {
        CgvComponent(onCgvClicked = {})
    }
}
