/*
 * Holds three fixed composable lambdas that render LoyaltyHistoryDetailsScreen in its Success,
 * Loading and Error states with sample data. Each one passes an empty lambda as the screen's
 * second argument, so that callback does nothing when run.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState

internal object ComposableSingletonsLoyaltyHistoryDetailsStateful {
    /**
     * Builds a Success state by hand from constant values: one operation, and a currency given as
     * a symbol string.
     */
    val successPreviewContent: @Composable () -> Unit = {
        LoyaltyHistoryDetailsScreen(
            LoyaltyHistoryDetailsViewState.Success(
                history = LoyaltyCardTransactionHistoryDetails(
                    date = "06/06/2025",
                    title = "Sample Market - Westfield",
                    totalAmount = 10.0,
                    currency = "€",
                    operations = listOf(LoyaltyTransactionOperation("Banane piece", 2, 4.22))
                )
            ),
            {}
        )
    }

    /**
     * Loading carries no data, so the screen gets only the state itself.
     */
    val loadingPreviewContent: @Composable () -> Unit = {
        LoyaltyHistoryDetailsScreen(
            LoyaltyHistoryDetailsViewState.Loading,
            {}
        )
    }

    /**
     * Error also carries no data, so this shows the screen's error layout with nothing else set.
     */
    val errorPreviewContent: @Composable () -> Unit = {
        LoyaltyHistoryDetailsScreen(
            LoyaltyHistoryDetailsViewState.Error,
            {}
        )
    }
}
