/*
 * Holds one composable lambda, created once and shared, that draws
 * LoyaltyHistoryTransactionComponent.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.loyalty.presentation.models.TransactionHistoryModel

internal object `ComposableSingletons$LoyaltyHistoryTransactionComponentKt` {
  /**
   * The model is built with no arguments and onPurchaseClicked does nothing, so taps have no
   * effect here.
   */
  internal val `lambda$588841744`: @Composable () -> Unit = {
    val transaction = TransactionHistoryModel()
    LoyaltyHistoryTransactionComponent(transaction = transaction, onPurchaseClicked = { })
  }
}
