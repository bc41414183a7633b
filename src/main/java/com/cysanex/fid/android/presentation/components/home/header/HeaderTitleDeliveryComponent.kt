/*
 * Builds the delivery header title. Its first line is a single-line greeting formatted from a
 * string resource with the store name. A second row shows the booked date and time side by side,
 * but only when the slot state is SlotBooked. The slot state's type alone decides whether that row
 * exists, and any other SlotEvent variant leaves just the title. The two previews compare the
 * not-booked and booked cases for the same store name.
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
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SlotEvent
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun HeaderTitleDeliveryComponent(
    storeName: String,
    serviceSlotState: SlotEvent,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // maxLines = 1 with Ellipsis cuts a long store name short instead of wrapping it and
        // growing the header. The text also carries the norlaVoMask(true) modifier.
        Text(
            text = stringResource(R.string.home_delivery_header_title, storeName),
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.color7,
            fontWeight = FontWeight.Normal,
            fontSize = Dimension2.textL,
            fontFamily = AppTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The type check smart-casts serviceSlotState to SlotBooked, which is what lets date and
        // time be read below. For any other state nothing is drawn in its place, so the column
        // holds only the title line.
        if (serviceSlotState is SlotEvent.SlotBooked) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = serviceSlotState.date,
                    color = ColorPalette.color7,
                    fontWeight = FontWeight.Medium,
                    fontSize = Dimension2.textM,
                    fontFamily = AppTypography.fontFamily,
                )
                // The 8.dp spacer separates date and time horizontally, giving for example "lundi
                // 6 janvier" then "08:00 - 09:00". Both strings are shown verbatim, with no
                // formatting applied here.
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = serviceSlotState.time,
                    color = ColorPalette.color7,
                    fontWeight = FontWeight.Medium,
                    fontSize = Dimension2.textM,
                    fontFamily = AppTypography.fontFamily,
                )
            }
        }
    }
}

@Preview
@Composable
private fun HeaderTitleClcvSlotNotBookedComponentPreview() =
    oneAppTheme {
        // SlotNotBooked fails the SlotBooked check, so only the title line renders.
        HeaderTitleDeliveryComponent(
            storeName = "Magasin Exemple",
            serviceSlotState = SlotEvent.SlotNotBooked,
        )
    }

@Preview
@Composable
private fun HeaderTitleClcvSlotBookedComponentPreview() =
    oneAppTheme {
        // A SlotBooked state makes the date and time row appear under the title.
        HeaderTitleDeliveryComponent(
            storeName = "Magasin Exemple",
            serviceSlotState = SlotEvent.SlotBooked("lundi 6 janvier", "08:00 - 09:00"),
        )
    }
