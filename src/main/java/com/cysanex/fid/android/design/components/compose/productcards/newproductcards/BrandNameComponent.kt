/*
 * Shows a product's brand block as a column of up to four texts: title, subtitle, origin and
 * freshness. Each text is capped at two lines. An empty string drops its text entirely instead of
 * leaving a blank row. The enabled flag only changes the freshness colour.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.bodySmall

@Composable
fun BrandNameComponent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: String,
    subTitle: String,
    origin : String,
    freshness : String
) {
    Column(
        modifier = modifier
    ) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                color = ColorPalette.color37,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = bodySmall
            )
        }
        if (subTitle.isNotEmpty()) {
            Text(
                text = subTitle,
                color = ColorPalette.color37,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = bodyMediumBold
            )
        }
        // Unlike the other texts, origin sets its own size of 12sp, medium weight and the app font
        // instead of using a typography style.
        if (origin.isNotEmpty()) {
            Text(
                text = origin,
                color = ColorPalette.color30,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
                maxLines = 2,
            )
        }
        if (freshness.isNotEmpty()) {
            Text(
                text = freshness,
                color = if (enabled) ColorPalette.color13 else ColorPalette.color30,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = bodySmall
            )
        }
    }
}

/**
 * Fills all four strings so every text is drawn, and passes enabled as true to show the
 * highlighted freshness colour.
 */
@Preview
@Composable
private fun BrandNameComponentPreview() {
    BrandNameComponent(
        modifier = Modifier.background(ColorPalette.color62),
        enabled = true,
        title = "Ferrero Rocher",
        subTitle = "Rocher chocolat au lait noisettes",
        origin = "France",
        freshness = "Frais 2 jours et +"
    )
}
