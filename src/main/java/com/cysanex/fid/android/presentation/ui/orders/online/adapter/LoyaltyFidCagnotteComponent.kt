/*
 * Lays out one full-width row with the loyalty icon, a label, and the amount given by the caller,
 * which formatAsEuros turns into a euro string.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * The amount the order put on the loyalty card's kitty, at the foot of the order's header.
 */
@Composable
fun LoyaltyFidCagnotteComponent(amount: String) {
    // The 8 dp vertical padding and 8 dp gaps space the three children, and centring keeps the 24
    // dp icon aligned with the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description leaves the icon out of accessibility as decoration, and an
        // unspecified tint draws the drawable in its own colours.
        Icon(
            painter = painterResource(R.drawable.ds_ic_loyalty_cagnotte),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        // Weight 1 gives the label all the width the icon and amount leave, which pushes the
        // amount to the row's end.
        Text(
            text = stringResource(R.string.order_detail_command_card_fidelity),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = amount.formatAsEuros(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
