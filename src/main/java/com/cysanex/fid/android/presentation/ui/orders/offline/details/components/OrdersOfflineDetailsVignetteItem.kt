/*
 * Renders a lavender banner that lists an offline order's digital sticker titles, or renders
 * nothing when the list is empty. A full-width row holds a fixed-size sticker icon and a column.
 * The column shows a bold heading, then each title in list order. The preview function only
 * applies the app theme.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m

@Composable
fun OrdersOfflineDetailsVignetteItem(
    digitalStickers: List<String>
) {
    // Returning before any layout means an empty list produces no UI at all, not an empty banner.
    if (digitalStickers.isEmpty()) { return }
    val colors = DsColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.loyaltyLevander)
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes the icon purely decorative for accessibility services.
        // ContentScale.Fit scales the drawable to fit inside the 40×32 dp box while keeping its
        // aspect ratio.
        Image(
            painter = painterResource(R.drawable.ds_ic_stickers),
            contentDescription = null,
            modifier = Modifier
                .width(40.dp)
                .height(32.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
        ) {
              Text(
                text = stringResource(R.string.order_details_stickers_title),
                color = colors.loyaltyLevanderDark,
                style = body_m.copy(fontWeight = FontWeight.Bold),
            )

           // This 16 dp gap separates the heading from the first title, so it is wider than the 8
           // dp gaps between titles.
           Spacer(modifier = Modifier.height(16.dp))
            // Afficher chaque titre
            digitalStickers.forEachIndexed { index, title ->
                Text(
                    text = title,
                    color = colors.loyaltyLevanderDark,
                    style = body_m,
                )

                // Ajouter un padding vertical sauf pour le dernier élément
                if (index + 1 < digitalStickers.size) {
                    // With three titles, indices 0 and 1 pass the check (1 < 3, 2 < 3) and index 2
                    // fails (3 < 3), so exactly two spacers are added.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

        }

    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsVignetteItemPreview() {
    // The theme block is empty, so this preview draws no banner.
    OneAppThemeM3 {

    }
}
