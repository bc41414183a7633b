/*
 * Shows hub promotion products as a horizontal pager inside the home lazy list. Each composition
 * derives the page count from the current promo state and stores it in a remembered int state,
 * which the pager's page-count provider holds. BasketPager is built with a lambda that sends
 * basket adds to the view model, bottom sheet and coroutine scope, and with a lambda that passes
 * product taps to the injected callback.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import ui.ViewBindingInflater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.plp.model.PlpItemData
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState
import kotlinx.coroutines.CoroutineScope

internal class HubPromoPagerItem(
    private val onHubPromoProductItemClicked: (PlpItemData) -> Unit,
    private val onHubPromoViewAllClicked: () -> Unit,
    private val hubPromoStateDelegate: State<HubPromoState>,
    private val viewModel: HomePageViewModel,
    private val bottomSheetViewType: MutableState<BottomSheetViewType>,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : ViewBindingInflater {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Remembered so the same state object survives recomposition. It is rewritten below on
        // each pass, and HubPromoPageCount receives this object rather than a number.
        val actualPageCount = remember { mutableIntStateOf(0) }
        val currentState = getBasketValue(stateData = hubPromoStateDelegate)
        // Any state other than success yields zero pages, as does a success with null products;
        // for example, 5 products give (5 + 3) / 4 = 2 pages.
        actualPageCount.intValue = when (currentState) {
            is HubPromoState.HubPromoSuccessState -> {
                currentState.products?.let { products ->
                    // Four products per page, rounded up.
                    val actualPageCount = (products.size + 3) / 4
                    return@let actualPageCount
                } ?: 0
            }

            else -> 0
        }

        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f,
            pageCount = remember { HubPromoPageCount(actualPageCount = actualPageCount) }
        )

        BasketPager(
            hubPromoState = getBasketValue(stateData = hubPromoStateDelegate),
            pagerState = pagerState,
            addToBasket = HubPromoBasketLambda(
                viewModel = viewModel,
                bottomSheetViewType = bottomSheetViewType,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState
            ),
            onProductItemClicked = remember(onHubPromoProductItemClicked) {
                HubPromoItemClickLambda(onHubPromoProductItemClicked = onHubPromoProductItemClicked)
            },
            onHubPromoViewAllClicked = onHubPromoViewAllClicked
        )

    }

}
