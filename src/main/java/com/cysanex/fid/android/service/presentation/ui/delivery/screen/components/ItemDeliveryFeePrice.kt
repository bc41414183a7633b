/*
 * One row with the title on the left and the price on the right, both in the medium display style.
 * The title's weight takes the free width, which keeps the price against the right edge.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.shared.extension.formatAmount

/**
 * One line of the delivery fee list: the basket range (or case) it applies to, and its price.
 */
@Composable
internal fun ItemDeliveryFeePrice(
    title: String,
    price: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the title all the width the price leaves, so a long title wraps instead
        // of pushing the price out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.displayStyleMedium,
        )
        // The price is formatted by formatAmount and a euro sign is appended with no space between
        // them; the sign is added here whatever the amount, zero included.
        Text(
            text = price.formatAmount() + "€",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.displayStyleMedium,
        )
    }
}
