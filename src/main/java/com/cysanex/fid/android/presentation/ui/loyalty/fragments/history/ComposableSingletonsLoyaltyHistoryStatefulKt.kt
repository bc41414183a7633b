/*
 * Holds fixed composable lambdas as object-level values, so each is created once and reused. Two
 * are lazy-list item bodies that draw the operation and transaction loading placeholders inset 16
 * dp horizontally. Three render LoyaltyHistoryScreen with a hard-coded LoyaltyHistoryViewState and
 * an empty transaction list. Those three differ only in the balance state, so each balance case
 * can be shown on its own with no-op callbacks.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryBalanceState
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryOperationLoadingComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryTransactionLoadingComponent

internal object `ComposableSingletons$LoyaltyHistoryStatefulKt` {
  /**
   * Needs a LazyItemScope receiver, so it can only be used as item content of a lazy list.
   */
  internal val `lambda$-1024611593`:
      @Composable LazyItemScope.() -> Unit = { LoyaltyHistoryOperationLoadingComponent(Modifier.padding(horizontal = 16.dp)) }

  /**
   * Same shape and same 16 dp inset as the operation placeholder above, but draws the transaction
   * loading component instead.
   */
  internal val `lambda$-1440171744`:
      @Composable LazyItemScope.() -> Unit = { LoyaltyHistoryTransactionLoadingComponent(Modifier.padding(horizontal = 16.dp)) }

  /**
   * Balance still loading; rememberLazyListState keeps the list scroll position across
   * recompositions of this lambda.
   */
  internal val `lambda$1003127162`:
      @Composable () -> Unit = {
      val state: LoyaltyHistoryViewState = LoyaltyHistoryViewState(LoyaltyHistoryBalanceState.Loading, transactions = emptyList())
      val listState: LazyListState = rememberLazyListState()
      // Positional order: state, list state, selected month, flag, then the four no-op callbacks
      LoyaltyHistoryScreen(
        state,
        listState,
        "Juillet 2025",
        false,
        {},
        {},
        {},
        {},
      )
    }

  /**
   * Successful balance with its boolean argument false; the flag passed to the screen stays false
   * in all three screen cases.
   */
  internal val `lambda$-860083561`:
      @Composable () -> Unit = {
      val state: LoyaltyHistoryViewState = LoyaltyHistoryViewState(LoyaltyHistoryBalanceState.Success("9135720000586353389", 12.37, false), transactions = emptyList())
      val listState: LazyListState = rememberLazyListState()
      LoyaltyHistoryScreen(
        state,
        listState,
        "Juillet 2025",
        false,
        {},
        {},
        {},
        {},
      )
    }

  /**
   * Same as the previous success case except for a different identifier string, a larger amount
   * and the boolean argument set to true.
   */
  internal val `lambda$-819910030`:
      @Composable () -> Unit = {
      val state: LoyaltyHistoryViewState = LoyaltyHistoryViewState(LoyaltyHistoryBalanceState.Success("1034567876767", 969.83, true), transactions = emptyList())
      val listState: LazyListState = rememberLazyListState()
      LoyaltyHistoryScreen(
        state,
        listState,
        "Juillet 2025",
        false,
        {},
        {},
        {},
        {},
      )
    }
}
