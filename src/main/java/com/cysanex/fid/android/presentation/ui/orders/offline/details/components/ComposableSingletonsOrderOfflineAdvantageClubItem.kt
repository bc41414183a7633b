/*
 * Holds two composable lambdas that render OrderOfflineAdvantageClubItem with a fixed reference
 * string and a list of OrdersOfflineDetailsRewardGroupModel. Each group carries a name, a Double
 * amount and a list of OrdersOfflineDetailsRewardGroupItemModel entries, each with a description
 * and a Double amount. Both lambdas build the same three items per group. They differ in how many
 * groups they pass and in the extra third argument that only the second adds. Neither reads
 * outside state.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupItemModel
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsRewardGroupModel

/**
 * Passes a single reward group and only two arguments, so any further parameters of the component
 * take their defaults. The group's own amount is 234.0, given separately from the item amounts
 * 98.0, 19.0 and 6.0.
 */
internal val OrderOfflineAdvantageClubItemLambda: @Composable () -> Unit = {
    OrderOfflineAdvantageClubItem(
        reference = "9878709830298029",
        rewardGroups = listOf(
            OrdersOfflineDetailsRewardGroupModel(
                name = "Avantage 15% Club PASS",
                items = listOf(
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "150G PARMESAN BIO",
                        amount = 98.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "20CL CREM.FRAICH E",
                        amount = 19.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "PCE BUTTERNUT FQC",
                        amount = 6.0
                    )
                ),
                amount = 234.0
            )
        )
    )
}

/**
 * Passes two groups with the same three items but different names and amounts, 4.23 and 7.2, plus
 * a positional true as the third argument. In the single-group lambda above, that argument is left
 * at its default.
 */
internal val OrderOfflineAdvantageClubItemGroupsLambda: @Composable () -> Unit = {
    OrderOfflineAdvantageClubItem(
        reference = "9878709830298029",
        rewardGroups = listOf(
            OrdersOfflineDetailsRewardGroupModel(
                name = "Avantage 15% Club PASS",
                items = listOf(
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "150G PARMESAN BIO",
                        amount = 98.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "20CL CREM.FRAICH E",
                        amount = 19.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "PCE BUTTERNUT FQC",
                        amount = 6.0
                    )
                ),
                amount = 4.23
            ),
            OrdersOfflineDetailsRewardGroupModel(
                name = "Journée PASS",
                items = listOf(
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "150G PARMESAN BIO",
                        amount = 98.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "20CL CREM.FRAICH E",
                        amount = 19.0
                    ),
                    OrdersOfflineDetailsRewardGroupItemModel(
                        description = "PCE BUTTERNUT FQC",
                        amount = 6.0
                    )
                ),
                amount = 7.2
            )
        ),
        true
    )
}
