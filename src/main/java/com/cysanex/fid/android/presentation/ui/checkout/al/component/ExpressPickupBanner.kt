/*
 * Shows an express pickup banner: a full-width tinted panel with a check icon and bold title on
 * one row, and a time slot line below. The time slot text fills a localized placeholder string
 * with the two dates, formatted by DateFormatter. The banner holds no state and redraws from the
 * startDate and endDate it receives.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.shared.util.DateFormatter
import java.util.Date

@Composable
fun ExpressPickupBanner(
   startDate:Date?,
   endDate:Date?
) {
    // The background is applied before the padding, so the tint covers the 16dp inset as well as
    // the content.
    Column(
        modifier = Modifier.fillMaxWidth().background(ColorPalette.color43).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and title are centred vertically against each other, so the 22dp icon stays
        // level with a title line of a different height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier.size(22.dp),
                painter = painterResource(id = R.drawable.ic_check_blue),
                contentDescription = null
            )
            Text(
                modifier = Modifier.padding(start = 9.dp),
                text = stringResource(id = R.string.al_express_order_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // The 31dp start padding is the 22dp icon width plus the title's 9dp start padding. This
        // lines the time slot text up under the title text rather than under the icon.
        Text(
            modifier = Modifier.padding(start = 31.dp, top = 5.dp),
            text = String.format(
                stringResource(id = R.string.al_express_order_timeslot_placeholder),
                DateFormatter.formatDate(startDate),
                DateFormatter.formatDateShort(endDate)
            ),
            style = bodySmall )
    }
}
