/*
 * Draws the slot summary shown on checkout confirmation: a horizontal row with an icon on the left
 * and a column holding a location label above the slot date. Callers pass raw strings and a
 * drawable id rather than a ConfirmSlot, so mapping a preset's resources into text is done outside
 * this function. The previews at the end render the five icon and label combinations inside the
 * app theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The caller's modifier comes first in the chain, so background is applied before padding and the
 * color fills the 16dp inset area as well as the content.
 */
@Composable
fun SlotConfirmationComponent(
    modifier: Modifier = Modifier,
    slotDate: String,
    location: String,
    @DrawableRes
    iconId: Int
) {

    Row(
        modifier = modifier
            .background(ColorPalette.color43)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No size modifier is set, so the icon takes the drawable's intrinsic size; the end
        // padding keeps 16dp between it and the text column.
        Image(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier.padding(end = 16.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = location,
                style = Typography.underlineBodySmall,
            )
            // copy keeps the rest of displaySmall and replaces only its color and font size, so
            // the date stands out from the underlined label above.
            Text(
                text = slotDate,
                style = Typography.displaySmall.copy(
                    color = ColorPalette.color4,
                    fontSize = Dimension2.textL
                ),
            )
        }
    }
}

/**
 * Previews pass hard-coded English strings instead of string resources, so they show layout only,
 * not translated text.
 */
@Preview
@Composable
private fun SlotConfirmationComponentDeliveryPreview() {
    oneAppTheme() {
        SlotConfirmationComponent(
            slotDate = "Friday, October 2",
            location = "Delivery to",
            iconId = R.drawable.ic_delivery
        )
    }
}

@Preview
@Composable
private fun SlotConfirmationComponentExpressDeliveryPreview() {
    oneAppTheme() {
        SlotConfirmationComponent(
            slotDate = "Friday, October 2",
            location = "Express delivery to",
            iconId = R.drawable.ic_express_delivery
        )
    }
}

@Preview
@Composable
private fun SlotConfirmationComponentExpressDrivePreview() {
    oneAppTheme() {
        SlotConfirmationComponent(
            slotDate = "Friday, October 2",
            location = "Express drive to",
            iconId = R.drawable.ic_express_drive
        )
    }
}

@Preview
@Composable
private fun SlotConfirmationComponentReceptionDrivePreview() {
    oneAppTheme() {
        SlotConfirmationComponent(
            slotDate = "Friday, October 2",
            location = "Reception drive to",
            iconId = R.drawable.ic_reception_drive
        )
    }
}

@Preview
@Composable
private fun SlotConfirmationComponentDrivePreview() {
    oneAppTheme() {
        SlotConfirmationComponent(
            slotDate = "Friday, October 2",
            location = "Drive to",
            iconId = R.drawable.ic_drive
        )
    }
}
