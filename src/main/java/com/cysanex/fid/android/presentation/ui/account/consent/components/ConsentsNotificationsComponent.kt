/*
 * Draws a tappable row showing whether notifications are enabled: a title with a status icon, a
 * status sentence below it, and a trailing arrow. One boolean picks the icon, its accessibility
 * description and the status text together, so all three always agree. A tap anywhere on the row
 * calls the caller's callback. The composable keeps no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.account.consent.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.material3.Typography
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun ConsentsNotificationsComponent(
    modifier: Modifier = Modifier,
    areNotificationsEnabled: Boolean,
    onNotificationsClicked: () -> Unit
) {
    // Clickable is applied before padding, so the 16dp padding lies inside the touch area and the
    // whole padded row responds to taps.
    Row(
        modifier = modifier
            .clickable {
                onNotificationsClicked()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width left after the 16dp spacer and the arrow,
        // so long text wraps instead of pushing the arrow off screen.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.account_consent_screen_notifications),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = CarrefourTypography.fontFamily
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The icon and its content description switch on the same flag, so screen readers
                // announce the state that is shown.
                Image(
                    painter = painterResource(id = if (areNotificationsEnabled) R.drawable.ic_new_ok_colored else R.drawable.ic_new_ko_colored),
                    contentDescription = stringResource(
                        id = if (areNotificationsEnabled) R.string.generic_accessibility_notifications_enabled else R.string.generic_accessibility_notifications_disabled
                    )
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(
                    id = if (areNotificationsEnabled) {
                        R.string.account_consent_screen_notifications_enabled
                    } else {
                        R.string.account_consent_screen_notifications_disabled
                    }
                ),
                style = Typography.bodyMediumBold
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // A null content description makes accessibility services skip this arrow as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_fleche_droite_orange),
            contentDescription = null
        )
    }
}
