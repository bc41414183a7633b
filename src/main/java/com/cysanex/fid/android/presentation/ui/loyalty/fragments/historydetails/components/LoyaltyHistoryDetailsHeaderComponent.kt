/*
 * Draws the header of a loyalty history detail screen from a Success view state. It shows a
 * subtitle with the transaction total in euros, the operation date, and the store name in title
 * case. A divider with equal spacing follows. The preview wraps an empty theme, so it draws no
 * header.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * Takes only the Success state, so loading or error states cannot reach it; it reads nothing but
 * transactionDetails.
 */
@Composable
fun LoyaltyHistoryDetailsHeaderComponent(viewState: LoyaltyHistoryDetailsViewState.Success) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column {
            // The subtitle's weight of 1f takes the free width, which pushes the amount to the
            // right end of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.loyalty_history_details_subtitle),
                    modifier = Modifier.weight(1f),
                    style = title_h3
                )
                Text(
                    text = viewState.transactionDetails.totalAmount.formatAsEuros(),
                    color = DsColor.loyaltyBlue,
                    style = title_h3
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The operationDate string is parsed with stringToDateFormatWithSlash and formatted
            // again before being passed as the resource argument.
            Text(
                stringResource(
                    R.string.loyalty_history_details_date,
                    DateUtil.dateToStringFormatSlash(
                        DateUtil.stringToDateFormatWithSlash(viewState.transactionDetails.operationDate)
                    ),
                ),
                style = bodyM
            )
            // Lower-casing first also flattens inner capitals, so "SUPER MARKET" becomes "Super
            // Market", and a double space gives an empty word that passes through unchanged.
            Spacer(modifier = Modifier.height(8.dp))
            // Store name in title case: each space-separated word gets an upper-case first letter
            Text(
                text = viewState.transactionDetails.storeName.lowercase().split(" ")
                    .joinToString(" ") { it -> it.replaceFirstChar { it.uppercaseChar() } },
                style = bodyM
            )
        }
        // Equal 16 dp gaps above and below the divider set the header apart from the content after
        // it.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = DsColor.loyaltyDivider)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsHeaderComponentPreview() {
    // The theme has no content, so this preview draws only the background.
    OneAppThemeM3 { }
}
