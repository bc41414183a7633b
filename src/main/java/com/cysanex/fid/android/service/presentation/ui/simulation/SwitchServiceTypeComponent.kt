/*
 * Renders a fixed-width card for one store service type: an icon and a localized title both chosen
 * from the type, then the store address, whose colour depends on whether the card is active. A
 * private extension maps the type to its title resource, and two previews show the active Clcv
 * case and the inactive Drive case.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.R

@Composable
fun SwitchServiceTypeComponent(
    active: Boolean,
    type: StoreServiceType,
    address: String,
) {

    // Only Clcv gets the delivery icon; Drive and any other type fall back to the drive icon, so
    // every type still renders an image.
    val icon = when {
        type == StoreServiceType.Clcv -> R.drawable.delivery_off_icon
        type == StoreServiceType.Drive -> R.drawable.drive_on_icon
        else -> R.drawable.drive_on_icon
    }

    // This tint applies only to the address line; the title keeps ColorPalette.color4 whatever the
    // active state.
    val color = if (active) {
        ColorPalette.color3
    } else {
        ColorPalette.color15
    }

    // Clipping comes before the background, so the fill stays inside the 8dp rounded corners.
    // Padding comes last, so content sits 16dp inside the 151dp width, leaving 119dp for the icon
    // and text.
    Column(
        modifier = Modifier
            .width(151.dp)
            .clip(RoundedCornerShape(8.dp))
            .addElevatedShadow()
            .background(ColorPalette.color23)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description is null because the title text below already names the service type.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(type.toText()),
            color = ColorPalette.color4,
            fontFamily = AppTypography.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = AppTypography.displayStyleMediumBold(MaterialTheme.typography),
        )

        // One line with an ellipsis keeps a long address inside the 119dp content width, so the
        // card's height does not grow with the address length.
        Text(
            text = address,
            color = color,
            fontFamily = AppTypography.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.displayStyleMedium(MaterialTheme.typography),
        )

    }
}

@Preview
@Composable
private fun SwitchServiceTypeComponentClcvActivePreview() {
    SwitchServiceTypeComponent(
        active = true,
        type = StoreServiceType.Clcv,
        address = "12 rue de l'Exemple"
    )
}

@Preview
@Composable
private fun SwitchServiceTypeComponentDriveNotActivePreview() {
    SwitchServiceTypeComponent(
        active = false,
        type = StoreServiceType.Drive,
        address = "Paris Auteuil"
    )
}

/**
 * Returns a string resource id for stringResource. Drive gets its own label, and every other type,
 * Clcv included, gets the Clcv label.
 */
private fun StoreServiceType.toText(): Int = when {
    this == StoreServiceType.Clcv -> R.string.basket_switch_delivery_switch_type_service_clcv


    this == StoreServiceType.Drive -> R.string.basket_switch_delivery_switch_type_service_drive


    else -> R.string.basket_switch_delivery_switch_type_service_clcv

}
