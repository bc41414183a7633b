/*
 * Draws a padded column with a title and three full-width tappable surfaces, each wired to one of
 * the three callbacks. The composable holds no state, so the caller decides what each tap does and
 * whether the sheet closes.
 */
package com.cysanex.fid.android.presentation.ui.splash.sheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3

/**
 * The services offered when the user picks drive or delivery in the onboarding: drive, home
 * delivery (Clcv) and express delivery (H1h3), in that order.
 */
@Composable
fun SplashOnBoardingStepTwoServiceSelectionBottomSheet(
    onDriveClick: () -> Unit,
    onDeliveryClick: () -> Unit,
    onLexClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.on_boarding_second_step_two_set_unknown_drive_or_store_cta_drive_delivery),
            style = title_h3,
        )
        // The order of these rows is the order shown on screen. Each row passes its callback
        // unchanged, so swapping two lines swaps which action a row triggers.
        ServiceOption(R.string.basket_switch_delivery_switch_type_service_drive, onDriveClick)
        ServiceOption(R.string.generic_clcv, onDeliveryClick)
        ServiceOption(R.string.generic_h1h3, onLexClick)
    }
}

/**
 * Shared row for one service: the whole Surface is the tap target, and the title is shown in bold
 * grey body text.
 */
@Composable
private fun ServiceOption(@StringRes titleRes: Int, onClick: () -> Unit) {
    // shadowElevation of 1.dp gives each option a slightly raised edge.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = 1.dp,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            color = DsColor.grey5,
            style = body_m.copy(fontWeight = FontWeight.Bold),
        )
    }
}
