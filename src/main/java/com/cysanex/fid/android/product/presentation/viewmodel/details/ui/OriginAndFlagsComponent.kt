/*
 * Shows a product's origin text above a horizontal row of flag icons, and offers two previews.
 * Nothing is drawn only when the origin is blank and the flag list is null. Otherwise the text
 * appears when the origin is not blank, and each flag with both resources set becomes an image.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferFlag

@Composable
fun OriginAndFlagsComponent(
    modifier: Modifier = Modifier,
    origin: String,
    flagIcons: List<OfferFlag>?
) {
    // Only a null list counts as missing here, so a blank origin with an empty list still composes
    // an empty column and row.
    if (origin.isBlank() && flagIcons == null) return // Don't show if no data

    Column(modifier = modifier) {
        if (origin.isNotBlank()) {
            Text(
                text = origin,
                style = bodyMedium,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        // Row for flags
        Row(verticalAlignment = Alignment.CenterVertically) {
            flagIcons?.forEach { flagDetail ->
                if (flagDetail.iconRes != 0 && flagDetail.labelRes != 0) {
                    Image(
                        painter = painterResource(id = flagDetail.iconRes),
                        contentDescription = stringResource(id = flagDetail.labelRes),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun OriginAndFlagsComponent() {
    oneAppThemeM3 {
        // The empty list means only the origin text shows.
        OriginAndFlagsComponent(origin = "France", flagIcons = emptyList())
    }
}

@Composable
@Preview(showBackground = true)
private fun OriginAndFlagsNoOriginComponent() {
    oneAppThemeM3 {
        // The guard passes because the list is non-null, so this previews an empty layout.
        OriginAndFlagsComponent(origin = "", flagIcons = emptyList())
    }
}
