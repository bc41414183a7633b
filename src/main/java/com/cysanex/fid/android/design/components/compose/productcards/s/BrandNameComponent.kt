/*
 * Renders up to four centred text lines for a product card (title, subtitle, origin and
 * freshness), stacked in a column with 4 dp gaps between them. Each line wraps to at most two
 * lines and uses design-system colours. Only the freshness line changes colour, switching to the
 * information colour when the product is flagged as recently sold. A preview wraps the component
 * in the M3 theme with sample text.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.UbuntuFonts
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s

@Composable
fun BrandNameComponent(
    modifier: Modifier = Modifier,
    isRecentlySold: Boolean,
    title: String,
    subTitle: String,
    origin: String,
    freshness: String,
) {

    // spacedBy puts space only between children that are actually emitted, so skipped empty lines
    // leave no gap, and with all four strings empty the column has no content at all.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each line is only shown when its text is not empty
        if (title.isNotEmpty()) {
            Text(
                text = title,
                style = body_s,
                fontWeight = FontWeight.Bold,
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
        if (subTitle.isNotEmpty()) {
            Text(
                text = subTitle,
                style = body_m,
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
        if (origin.isNotEmpty()) {
            // Unlike the other three lines, origin sets its font size, weight and family directly
            // rather than taking a text style.
            Text(
                text = origin,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = UbuntuFonts,
                color = DsColor.grey7,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }

        if (freshness.isNotEmpty()) {
            // isRecentlySold affects only this line, so when freshness is empty the flag has no
            // visible effect.
            Text(
                text = freshness,
                style = body_s,
                color =
                if (isRecentlySold) DsColor.functionalInformation else DsColor.grey7,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}

@Preview
@Composable
private fun BrandNameComponentPreview() {
    OneAppThemeM3 {
        // No modifier is passed here, so the default empty Modifier is used.
        BrandNameComponent(
            title = "Bien mieux qu'un yaourt",
            subTitle = "Gamme Sourc√© Transparent Label",
            origin = "Origine ES",
            freshness = "Produit frais",
            isRecentlySold = false,
        )
    }
}
