/*
 * Exposes two stored composable lambdas, one drawing the loyalty title text and one the loyalty
 * amount text.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.runtime.Composable

object ComposableSingletonsLoyaltyBlocStatefulKt {
    val titleComposable: @Composable () -> Unit = {
        LoyaltyTitleText()
    }

    val amountComposable: @Composable () -> Unit = {
        LoyaltyAmountText()
    }

}
