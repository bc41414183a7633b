/*
 * Renders one row for switching all coupons at once. While loading, a progress spinner takes the
 * place of the switch. Otherwise, a switch shows the caller's areAllCouponsSelected value. A title
 * and a description sit beside it. The caller owns the state: a tap only reports the requested
 * value through onAllCouponsSwitchClicked, and the switch shows the change only after the caller
 * passes a new areAllCouponsSelected.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Theme

@Composable
fun CouponsSwitchActivateAll(
    modifier: Modifier = Modifier,
    areAllCouponsSelected: Boolean,
    isLoading: Boolean,
    onAllCouponsSwitchClicked: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.h(),
        verticalAlignment = Alignment.q()
    ) {
        // While isLoading is true the switch is not composed, so no toggle can reach the callback
        // until loading ends.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else {
            Switch(
                checked = areAllCouponsSelected,
                onCheckedChange = { onAllCouponsSwitchClicked(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = ColorPalette.checkedThumb()
                )
            )
        }

        // Title and subtitle
        Column {
            // Each text is limited to two lines, and longer strings are cut using the given
            // overflow mode.
            Text(
                text = stringResource(id = R.string.coupons_activate_all_title),
                color = ColorPalette.titleText(),
                overflow = TextOverflow.c(),
                maxLines = 2,
                style = MaterialTheme.typography.d()
            )
            Text(
                text = stringResource(id = R.string.coupons_activate_all_description),
                color = ColorPalette.descriptionText(),
                overflow = TextOverflow.c(),
                maxLines = 2,
                style = MaterialTheme.typography.f()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsSwitchActivateAllPreview() {
    Theme {
        // With loading off and all selected, the preview shows a checked switch; the empty
        // callback means a tap leaves it checked.
        CouponsSwitchActivateAll(
            areAllCouponsSelected = true,
            isLoading = false,
            onAllCouponsSwitchClicked = {}
        )
    }
}
