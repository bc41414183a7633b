/*
 * Draws one full-width card whose row shows a logo image, a caller-chosen message and an
 * open-in-new icon, and forwards any tap on that row to the caller's lambda. The card holds no
 * state; the caller decides what the message is and what a tap does. The preview wraps the card in
 * the app theme with a fixed message and a callback that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.design.config.R

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew

// Preview composable that shows a static Cora Card without interaction.
@Composable
@Preview
private fun CoraCardPreview() {
    oneAppTheme {
        // The empty lambda means taps do nothing in the preview.
        CoraCard(
            messageId = R.string.tv_discover_cora,
            onCardClicked = {}
        )
    }
}

/**
 * Clickable card showing the Cora x Carrefour logo, a message and an open-website icon.
 *
 * @param messageId string resource of the message shown in the card
 * @param onCardClicked called when the card is clicked
 */
@Composable
fun CoraCard(
    @StringRes messageId: Int,
    onCardClicked: () -> Unit
) {
    // The padding comes after fillMaxWidth, so it insets the card from its parent on all sides.
    // For example, a 360dp-wide parent gives a 328dp-wide card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The background comes before clickable, so the tap ripple draws over the colour. The 8dp
        // padding comes last, so the padded edge is still coloured and still takes taps. The tap
        // target is this row, which fills the card.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.color23)
                .clickable(onClick = { onCardClicked() })
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No size modifier is set, so the logo takes its drawable's own size.
            Image(
                painter = painterResource(id = R.drawable.cora_x_carrefour),
                contentDescription = stringResource(id = R.string.cora_x_carrefour_logo_accessibility)
            )
            // Weight 1 gives the text all the width left after the logo, the icon and the two 4dp
            // gaps. This keeps the icon at the far end of the row.
            Text(
                modifier = Modifier.weight(weight = 1f),
                text = stringResource(id = messageId),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
            )
            // The auto-mirrored icon flips in right-to-left layouts.
            Icon(
                modifier = Modifier.size(size = 18.dp),
                imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                tint = ColorPalette.color3,
                contentDescription = stringResource(id = R.string.cora_open_website_accessibility),
            )
        }
    }
}
