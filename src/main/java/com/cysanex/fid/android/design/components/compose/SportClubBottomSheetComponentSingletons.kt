/*
 * Keeps composable lambdas as object fields, so each is created once. Two of them render
 * SportClubBottomSheet on a fixed page with an empty dismiss handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object SportClubBottomSheetComponentSingletons {
    /**
     * Reuses the existing SportClubBottomSheetLambda1 value rather than building a new lambda
     * here.
     */
    val lambda1: @Composable () -> Unit = SportClubBottomSheetLambda1

    val lambda2: @Composable () -> Unit =
        {
            SportClubBottomSheet(
                bottomSheet = SportClubSheetPage.NotConnected,
                onDismiss = {},
            )
        }

    val lambda3: @Composable () -> Unit =
        {
            SportClubBottomSheet(
                bottomSheet = SportClubSheetPage.NoLoyaltyCard,
                onDismiss = {},
            )
        }
}
