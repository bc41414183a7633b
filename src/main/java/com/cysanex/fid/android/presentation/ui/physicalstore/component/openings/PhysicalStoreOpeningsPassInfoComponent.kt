/*
 * Draws two rounded pass information cards for the store openings screen. The e-commerce card is
 * tappable and hands every tap to the caller's callback, showing a bordered badge, a description
 * and a trailing arrow. The in-store card has no click handling and shows a pass image beside a
 * bold title and a description. Each card has a preview wrapped in the app theme.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.openings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s

/**
 * The caller decides what a tap does, since this composable holds no state and only forwards the
 * click.
 */
@Composable
fun PhysicalStoreOpeningsEcommercePassInfoComponent(
    onRedirectToProductListWithPassDiscounts: () -> Unit
) {
    // Clip comes before background so the fill gets the 8dp rounded corners. Clickable sits before
    // padding, so the tap area and ripple cover the whole card, including its 16dp inset.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.blueExtraLight)
            .clickable(onClick = onRedirectToProductListWithPassDiscounts)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A weight of 1f gives the text column all the width the arrow leaves free, which pins the
        // arrow to the trailing edge and lets long text wrap instead of pushing it out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The border follows the clip with the same 4dp shape, and padding comes after the
            // border, so the 4dp gap sits inside the outline around the badge text.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, DsColor.functionalInformation, RoundedCornerShape(4.dp))
                    .padding(4.dp),
                text = stringResource(R.string.pass_info_ecom_new),
                style = body_s,
                fontWeight = FontWeight.Bold,
                color = DsColor.functionalInformation
            )
            Text(
                text = stringResource(R.string.pass_info_ecom_description),
                style = body_s,
                lineHeight = 16.sp
            )
        }
        // The null content description marks the arrow as decorative, so the card's text is what
        // accessibility services read.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = DsColor.mainPrimary
        )

    }
}

/**
 * Passes an empty lambda because the preview only needs the layout, not a working tap.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreOpeningsEcommercePassInfoComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsEcommercePassInfoComponent({})
    }
}

@Composable
fun PhysicalStoreOpeningsStorePassInfoComponent() {
    // No vertical alignment is set here, so the image and the text column line up at the top
    // rather than being centred.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.grey80)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // The fixed 45 by 24dp size keeps the pass image the same whatever the drawable's own size
        // is.
        Image(
            painter = painterResource(id = R.drawable.ds_ic_pass),
            contentDescription = null,
            modifier = Modifier
                .width(45.dp)
                .height(24.dp)
        )
        // The weighted column fills the row width left after the image and its 12dp gap, so the
        // description wraps inside the card.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.pass_info_store_title),
                style = body_s,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.pass_info_store_description),
                style = body_s,
                lineHeight = 16.sp
            )
        }

    }
}

/**
 * Shows the static in-store card inside the app theme so its colours and text style match the
 * running app.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreOpeningsStorePassInfoComponentPreview() {
    OneAppThemeM3 {
        PhysicalStoreOpeningsStorePassInfoComponent()
    }
}
