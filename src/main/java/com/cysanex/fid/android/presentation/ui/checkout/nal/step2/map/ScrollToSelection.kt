package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import app.pickup.PickupPoint
import app.pickup.PickupPoints

import kotlinx.coroutines.CoroutineScope

// Animates the pager to the selected pickup point, or to the first page if it is not in the list.
private suspend fun CoroutineScope.scrollToSelection(
    pagerState: PagerState,
    pickupPointsDelegate: MutableState<PickupPoints>,
    selectionDelegate: MutableState<PickupPoint?>
) {
    val selectedPage = selectionDelegate.readSelectionRaw()
    val list = pickupPointsDelegate.readPickupPointsRaw().pickupPointListValue
    // indexOf gives -1 for a null or unlisted selection; coercing to 0 sends the pager to the
    // first page instead.
    val page = list.indexOf(selectedPage).coerceAtLeast(0)
    pagerState.animateScrollToPage(page)
}
