/*
 * Handles a quantity picked in the modal sheet by recording analytics, adding the offer to the
 * cart, and then hiding the sheet. Which analytics call runs depends on whether the new quantity
 * exceeds the quantity the sheet opened with. The cart update and the hide run in both cases. The
 * shown-state flag is reset only once the hide coroutine has finished.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class OnQuantityChanged(
    private val initialQuantity: Int,
    private val analytics: AccountListOrderAnalyticsViewModel,
    private val viewType: AccountListOrderViewType,
    private val parentScreen: AccountListFragment.ParentScreen,
    private val context: Context,
    private val offer: Offer?,
    private val coroutineScope: CoroutineScope,
    private val viewModel: AccountListOrderViewModel,
    private val modalSheetState: SheetState,
    private val showBottomSheetState: MutableState<Boolean>,
) : (Int) -> Unit {

    override fun invoke(quantity: Int) {
        // Only a strictly larger quantity counts as an add: with an initial 2, a new 3 logs an
        // add, while 2 or 1 logs a selection. viewType must be ProductViewType in both branches,
        // or the cast throws ClassCastException.
        if (quantity > initialQuantity) {
            analytics.trackProductAdded(
                (viewType as AccountListOrderViewType.ProductViewType).feedItem.product,
                parentScreen,
                quantity,
                (viewType as AccountListOrderViewType.ProductViewType).index
            )
            // The earlier cast smart-casts viewType, so feedItem is read here without casting
            // again.
            analytics.trackAppsFlyerAddToCart(
                context,
                viewType.feedItem.product.gtin,
                quantity
            )
        } else {
            analytics.trackProductSelected(
                (viewType as AccountListOrderViewType.ProductViewType).feedItem.product,
                parentScreen,
                quantity,
                (viewType as AccountListOrderViewType.ProductViewType).index
            )
        }
        // A null offer skips the cart call, but analytics and hiding still run.
        offer?.let { viewModel.addToCart(it, quantity) }
        coroutineScope.launch {
            modalSheetState.hide()
        }.invokeOnCompletion {
            setBottomSheetShownState(showBottomSheetState, false)
        }
    }

}
