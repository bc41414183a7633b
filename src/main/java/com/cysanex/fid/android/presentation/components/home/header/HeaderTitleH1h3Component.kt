/*
 * Shows a home header block with a one-line store label built from a string resource and the store
 * name. Below it, and only when the slot state is a booked slot, a row shows that slot's date and
 * time in bold. The composable reads nothing but its two parameters. The two previews render it
 * inside oneAppTheme, once with a booked slot and once with an unbooked slot.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SlotEvent
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun HeaderTitleH1h3Component(
    storeName: String,
    serviceSlotState: SlotEvent
) {
    // Both children are centered horizontally, so the slot row sits centered under the store line
    // whatever their widths.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // With maxLines = 1 and Ellipsis, a long store name is cut off with an ellipsis instead of
        // wrapping. Only this text gets the norlaVoMask modifier; the date and time texts do not.
        Text(
            text = stringResource(R.string.home_header_store_info, storeName),
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.color7,
            fontSize = Dimension2.instance.textL,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The is-check smart-casts the state, which gives access to date and time. Any other
        // SlotEvent adds nothing below the store line.
        if (serviceSlotState is SlotEvent.SlotBooked) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = serviceSlotState.date,
                    color = ColorPalette.color7,
                    fontSize = Dimension2.instance.textM,
                    fontWeight = FontWeight.Bold,
                    fontFamily = CarrefourTypography.fontFamily,
                )
                // Keeps the two bold values apart, so "15 decembre" and "13:30-14:00" read as
                // separate words.
                Spacer(modifier = Modifier.size(8.dp))

                Text(
                    text = serviceSlotState.time,
                    color = ColorPalette.color7,
                    fontSize = Dimension2.instance.textM,
                    fontWeight = FontWeight.Bold,
                    fontFamily = CarrefourTypography.fontFamily,
                )
            }
        }
    }

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, name = "HeaderTitleH1h3Component PDV SlotBooked")
@Composable
fun HeaderTitleH1h3SlotBookedComponentPreview() {
    oneAppTheme {
        HeaderTitleH1h3Component(
            storeName = "Test Store",
            serviceSlotState = SlotEvent.SlotBooked(
                date = "15 decembre",
                time = "13:30-14:00"
            )
        )
    }
}

/**
 * Covers the branch where the booked-slot check fails.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, name = "HeaderTitleH1h3Component PDV SlotBooked")
@Composable
fun HeaderTitleH1h3SlotNotBookedComponentPreview() {
    oneAppTheme {
        // With SlotNotBooked, only the store line renders.
        HeaderTitleH1h3Component(
            storeName = "Test Store",
            serviceSlotState = SlotEvent.SlotNotBooked
        )
    }
}
