/*
 * Renders the coupons summary panel: the activated and available counts as badges, a display-card
 * button, a reminder text and an activate-all switch. No state is kept here. Values come in as
 * parameters and every user action goes out through actioner as a CouponsAction, so the caller
 * decides what each click or toggle changes. displayCouponsCounter draws both counters the same
 * way.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SwitchComponent
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.presentation.ui.coupons.CouponsAction

@Composable
fun displayCouponsGenericDetails(
    actioner: (CouponsAction) -> Unit,
    availableCouponsNum: Int ,
    activatedCouponsNum: Int ,
    isActivateAllSwitchOn: Boolean

) {

    Column(
        modifier = Modifier.padding(10.dp)
    ) {
        Box {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.background(ThemeColors.surface(), shape = RoundedCornerShape(5.dp)).padding(10.dp).fillMaxWidth()) {
                // SpaceBetween puts the activated counter at the left edge and the available
                // counter at the right edge.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(10.dp).fillMaxWidth()
                ) {
                    // The counts are shown with a plain toString and no formatting, so 0 shows as
                    // "0" and large numbers have no separators.
                    displayCouponsCounter(
                        stringResource(R.string.coupons_activated_title),
                        activatedCouponsNum.toString()
                    )
                    displayCouponsCounter(
                        stringResource(R.string.coupons_available_title),
                        availableCouponsNum.toString()
                    )
                }

                ButtonComponent(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    title = stringResource(R.string.home_display_card),
                    type = ButtonType.Secondary,
                    iconResId = R.drawable.ds_ic_scan,
                    onClick = { actioner(CouponsAction.DisplayCard)}
                )
            }
        }

        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.coupons_online_reminder),
            style = MaterialTheme.typography.body1
        )
        Spacer(Modifier.height(16.dp))

        // The switch's checked state is the caller's flag, and the new value goes out inside
        // ActivateAll, so turning it on sends ActivateAll(true).
        SwitchComponent(title = stringResource(R.string.coupons_activate_all), checked = isActivateAllSwitchOn, onCheckedChange = {actioner(CouponsAction.ActivateAll(it))})
    }
}

@Composable
private fun displayCouponsCounter(title:String, count:String){
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ){
        Text(title, style =  MaterialTheme.typography.body1)
        // The first padding leaves an 8dp gap outside the badge. The second adds 5dp inside, so
        // CircleShape on a wider box draws a pill.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .background(ThemeColors.primary(), shape = CircleShape)
                .padding(horizontal = 5.dp),
        ){
            // Surface-colored text on the primary badge keeps the count readable against the
            // filled background.
            Text(count, style =  MaterialTheme.typography.body2, color = ThemeColors.surface())
        }
    }
}
