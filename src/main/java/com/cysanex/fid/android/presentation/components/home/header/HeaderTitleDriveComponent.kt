/*
 * Renders a centred, top-aligned header column for a drive store. It shows a bold one-line
 * greeting, built from a string resource formatted with the store name. When the slot state is
 * SlotEvent.SlotBooked, a row below it shows the booked date and time side by side; any other
 * SlotEvent value leaves only the greeting. Two previews render the booked and not-booked cases
 * under oneAppTheme.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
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
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun HeaderTitleDriveComponent(
    storeName: String,
    serviceSlotState: SlotEvent
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The store name fills the greeting resource's argument. maxLines 1 with Ellipsis
        // truncates a long name such as "Example Store Downtown" instead of wrapping it. This line
        // carries norlaVoMask(true), unlike the date and time lines.
        Text(
            text = stringResource(id = R.string.title_greeting_home_drive_component, storeName),
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.color7,
            fontSize = Dimension2.textL,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Smart cast: inside this branch serviceSlotState is known to be SlotBooked, so its date
        // and time can be read directly. For SlotNotBooked nothing below is composed, and the
        // column holds only the greeting.
        if(serviceSlotState is SlotEvent.SlotBooked) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = serviceSlotState.date,
                    color = ColorPalette.color7,
                    fontSize = Dimension2.textM,
                    fontWeight = FontWeight.Normal,
                    fontFamily = CarrefourTypography.fontFamily,
                )
                // A fixed 8 dp gap keeps date and time, e.g. "25/12" and "09h30", apart as two
                // tokens. Both strings are shown exactly as given, with no formatting applied
                // here.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = serviceSlotState.time,
                    color = ColorPalette.color7,
                    fontSize = Dimension2.textM,
                    fontWeight = FontWeight.Normal,
                    fontFamily = CarrefourTypography.fontFamily,
                )
            }
        }
    }
}

//region ONE-APP PREVIEW
@Preview
@Composable
private fun HeaderTitleDriveSlotBookedComponentPreview() {
    oneAppTheme {
            HeaderTitleDriveComponent(storeName = "Example Store Downtown", serviceSlotState = SlotEvent.SlotBooked(date = "25/12", time = "09h30"))
    }
}

//endregion

//region ONE-APP PREVIEW NOT BOOKED
@Preview
@Composable
private fun HeaderTitleDriveSlotNotBookedComponentPreview() {
    oneAppTheme {
            HeaderTitleDriveComponent(storeName = "Example Store Downtown", serviceSlotState = SlotEvent.SlotNotBooked)
    }
}
//endregion
