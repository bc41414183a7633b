/*
 * Holds one composable lambda, created once and shared, that builds an OperationHistoryModel and
 * passes it to LoyaltyHistoryOperationComponent.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.loyalty.presentation.models.OperationHistoryModel

internal object `ComposableSingletons$LoyaltyHistoryOperationComponentKt` {
  /**
   * Every string field is empty and only value carries data (12.1), so the component shows a
   * number with no labels.
   */
  internal val `lambda$-962209886`: @Composable () -> Unit = {
    val operations = OperationHistoryModel(
        type = "",
        date = "",
        value = 12.1,
        valueLabel = "",
        term = "",
        description = "",
        status = "",
        source = ""
      )
    LoyaltyHistoryOperationComponent(operations = operations)
  }
}
