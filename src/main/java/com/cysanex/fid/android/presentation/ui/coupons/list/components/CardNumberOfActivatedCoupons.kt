/*
 * Draws a full-width card that shows how many coupons are active and gives buttons for showing the
 * card and the coupon barcodes. The caller supplies the count, a flag for burned coupons and two
 * click callbacks. The card holds no state of its own, so it draws again from whatever values it
 * is given. The preview shows the case with both buttons.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The caller's modifier goes only on the outer Surface, and fillMaxWidth is always added to it.
 */
@Composable
fun CardNumberOfActivatedCoupons(
    modifier: Modifier = Modifier,
    hasBurnedCoupons: Boolean,
    numberOfActivatedCoupons: Int,
    onDisplayFidCardClicked: () -> Unit,
    onDisplayCouponBarCodes: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium

    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.coupons_activated_title, numberOfActivatedCoupons.toString()),
                color = ColorPalette.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )

            // This first button always appears and calls onDisplayFidCardClicked, whatever the
            // coupon count, even when it is zero.
            DsButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                onClick = { onDisplayFidCardClicked() },
                type = ButtonType.Secondary,
                text = stringResource(R.string.home_display_card),
                leftIcon = R.drawable.ds_ic_scan_barcode
            )

            // The second button appears only when hasBurnedCoupons is true; otherwise the column
            // holds just the title and one button.
            if (hasBurnedCoupons) {
                // Its 10.dp top padding places it closer to the first button than the first button
                // is to the title, which has 16.dp.
                DsButton(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    onClick = { onDisplayCouponBarCodes() },
                    type = ButtonType.Tertiary,
                    text = stringResource(R.string.coupons_converts_diplay),
                    rightIcon = R.drawable.ds_ic_chevron_right
                )
            }
        }
    }
}

@Preview
@Composable
private fun CardNumberOfActivatedCouponsPreview(){
    oneAppTheme {
        // The modifier is passed by position as the first argument, and the trailing empty lambda
        // fills the last parameter, onDisplayCouponBarCodes.
        CardNumberOfActivatedCoupons(
            Modifier.padding(8.dp),
            numberOfActivatedCoupons = 5,
            hasBurnedCoupons = true,
            onDisplayFidCardClicked = { }
        ) { }
    }
}
