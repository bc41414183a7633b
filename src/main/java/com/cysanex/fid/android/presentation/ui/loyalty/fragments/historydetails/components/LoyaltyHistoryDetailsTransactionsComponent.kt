/*
 * Renders the article list of a loyalty transaction's detail view as a bordered card with rounded
 * corners. The card opens with a header that gives the article count, then shows one row per
 * operation with its label, quantity and euro amount. Thin dividers separate the rows. Every value
 * comes from the operations list of the Success view state. A preview renders the card with a
 * two-item sample inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Accepts only the Success state, so the caller must resolve loading or error states before
 * showing this card.
 */
@Composable
fun LoyaltyHistoryDetailsTransactionsComponent(
    viewState: LoyaltyHistoryDetailsViewState.Success
) {
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = DsColor.loyaltyDivider,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        // The operation count is passed twice: once to pick the plural form and once as the format
        // argument. For example, two operations select the plural form and substitute 2. An empty
        // list shows a count of 0 and no rows.
        Text(
            text = pluralStringResource(
                id = R.plurals.loyalty_history_details_articles,
                count = viewState.transactionDetails.operations.size,
                viewState.transactionDetails.operations.size
            ), style = bodyMBold
        )
        // Each row also starts with its own 16dp spacer, so the header and the first row end up
        // 24dp apart.
        Spacer(Modifier.height(8.dp))
        for ((index, operation) in viewState.transactionDetails.operations.withIndex()) {
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the label take the width left after the quantity and amount,
                // which keep their natural size. A long label is cut with an ellipsis. An empty or
                // whitespace-only label shows the fallback string instead.
                Text(
                    modifier = Modifier.weight(1f),
                    text = operation.productLabel.ifBlank { stringResource(R.string.loyalty_history_details_unknown_article) },
                    overflow = TextOverflow.Ellipsis,
                    style = body_s
                )
                Spacer(Modifier.width(16.dp))
                // A quantity of 2 shows as "x2". A null quantity gives empty text, but both 16dp
                // spacers remain.
                Text(
                    text = if (operation.productQuantity == null) "" else "x${operation.productQuantity}",
                    style = bodyM
                )
                Spacer(Modifier.width(16.dp))
                // The amount is a plain number formatted as euros. In the preview, 10.0 and 20.0
                // go through this formatter.
                Text(
                    text = operation.amount.formatAsEuros(),
                    style = bodyMBold,
                    color = DsColor.loyaltyBlue
                )
            }
            // The divider is drawn only between rows. With two operations, index 0 gets a divider
            // and index 1, the last, does not.
            if (index < viewState.transactionDetails.operations.size - 1) {
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = DsColor.loyaltyDivider)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsTransactionsComponentPreview() {
    // Wraps the preview in the M3 theme so that the text styles and colours resolve as they do in
    // the app.
    OneAppThemeM3 {
        LoyaltyHistoryDetailsTransactionsComponent(
            viewState = LoyaltyHistoryDetailsViewState.Success(
                transactionDetails = LoyaltyCardTransactionHistoryDetails(
                    operationDate = "04.07.18 - 11h12",
                    storeName = "Sample Store 1",
                    operations = listOf(
                        LoyaltyTransactionOperation(
                            productLabel = "Product 1",
                            productQuantity = 1,
                            amount = 10.0
                        ),
                        LoyaltyTransactionOperation(
                            productLabel = "Product 2",
                            productQuantity = 2,
                            amount = 20.0
                        )
                    ),
                    totalAmount = 25.01,
                    currency = "€"
                )
            )
        )
    }
}
