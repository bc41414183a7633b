/*
 * Shows the loyalty card a receipt was paid with and the euro amount credited to it. When the card
 * number is blank, it shows nothing at all.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * The loyalty card the purchase was made with and what it put on the card; nothing without a card.
 */
@Composable
fun OrdersOfflineDetailsFidelityCardItem(model: OrdersOfflineDetailsModel) {
    // The early return emits no layout, so no empty gap is left. A number made only of spaces also
    // counts as blank.
    if (model.loyaltyCardNumber.isBlank()) return
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The grey10 label sits above the card number, which uses the default colour.
        Text(text = stringResource(id = R.string.order_detail_command_pass_card_fidelity), color = DsColor.grey10, style = body_m)
        Text(text = model.loyaltyCardNumber, style = body_m)
        // The label is on the left and the formatted reward on the right. A reward of 0.0 is still
        // shown whenever a card is present.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(id = R.string.order_detail_command_card_fidelity), style = body_m)
            Text(text = model.amountRewardedOnLoyalty.formatAsEuros(), style = body_m)
        }
    }
}
