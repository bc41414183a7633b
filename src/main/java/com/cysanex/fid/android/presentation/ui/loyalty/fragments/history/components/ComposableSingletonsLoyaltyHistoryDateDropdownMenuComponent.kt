/*
 * Holds two composable lambdas, each created once and shared. The first shows the date-filter
 * label from string resources. The second draws LoyaltyHistoryDateDropdownMenuComponent with fixed
 * inputs.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal object `ComposableSingletons$LoyaltyHistoryDateDropdownMenuComponentKt` {
  internal val `lambda$-1188187685`: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.loyalty_history_date_filter))
  }
  /**
   * The label is fixed text, periodesLabelsLoader is false, and both callbacks do nothing, so the
   * dropdown draws without any state.
   */
  internal val `lambda$-579562086`: @Composable () -> Unit = {
    LoyaltyHistoryDateDropdownMenuComponent(labelField = "Juillet 2025", periodesLabelsLoader = false, onExpandedChange = { }) {}
  }
}
