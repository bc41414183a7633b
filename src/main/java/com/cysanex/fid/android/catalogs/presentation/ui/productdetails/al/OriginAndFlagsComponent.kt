/*
 * Shows an offer's origin text above a horizontal row of flag icons, all inside a Column that
 * takes the caller's modifier. Nothing is drawn only when origin is blank and flags is null. The
 * two previews wrap it in the app theme.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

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
    flags: List<OfferFlag>?
) {
    // An empty list is not null, so origin "" with emptyList() (as in the second preview) still
    // emits the Column with an empty Row.
    if (origin.isNotBlank() || flags != null) {
        Column(modifier = modifier) {
            if (origin.isNotBlank()) {
                // The bottom padding separates the text from the flag row and exists only when the
                // origin is shown.
                Text(text = origin, modifier = Modifier
                    .padding(bottom = 8.dp), style = bodyMedium)
            }

            // The Row is emitted whenever the Column is, even with null flags, so any icons sit
            // after the origin spacing.
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // A null list adds no icons.
                flags?.forEach { flag ->
                    // Only flags that have both an icon and a description are shown
                    if (flag.iconRes != 0 && flag.contentDescriptionRes != 0) {
                        // Each icon carries 8dp end padding, so the last one also leaves trailing
                        // space.
                        Image(
                            painter = painterResource(id = flag.iconRes),
                            contentDescription = stringResource(id = flag.contentDescriptionRes),
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OriginAndFlagsPreview() {
    oneAppThemeM3 {
        // With an empty list no icons appear, so this preview shows only the origin line.
        OriginAndFlagsComponent(origin = "Origine : France", flags = emptyList())
    }
}


@Preview(showBackground = true)
@Composable
private fun OriginAndFlagsNoOriginPreview() {
    oneAppThemeM3 {
        OriginAndFlagsComponent(origin = "", flags = emptyList())
    }
}
