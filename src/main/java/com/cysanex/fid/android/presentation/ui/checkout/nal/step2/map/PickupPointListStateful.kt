/*
 * Shows the view model's pickup points in a horizontal pager and keeps the pager and the selection
 * in step in both directions. When the selected point changes, the pager scrolls to that point's
 * index. After the user has dragged the pager, each new current page is reported through
 * onCurrentItemChanged. The isAnimating flag is shared between the scrolling effect and the page
 * flow, so pages reached by a programmatic scroll are not reported back. Tapping a card notifies
 * both the caller and the view model, and the openings action shows the point's hours in a dialog.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import app.pickup.PickupPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.presentation.models.mapper.makeOpenings
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.OpeningComponent
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.PickupListComponent
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import java.time.LocalDate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Stateful wrapper for PickupListComponent.
 * Manages: PagerState, ViewModel collection, selection animation state.
 */
@Composable
fun PickupPointListStateful(
    viewModel: PickupPointsMapViewModel = hiltViewModel(),
    externalPickupPrice: Float,
    onCurrentItemChanged: (PickupPoint) -> Unit,
    onPickupSelected: (PickupPoint) -> Unit
) {
    val pickupPoints by viewModel.pickupPoints.collectAsState()
    // The pager state is recreated whenever the list of pickup points changes
    val pagerState = key(pickupPoints.pickupPointList) {
        rememberPagerState(
            pageCount = { pickupPoints.pickupPointList.size }
        )
    }

    val selection by viewModel.selectedPickupPoint.collectAsState()
    var isAnimating by remember { mutableStateOf(false) }

    // Detects selection changed from the map and animates the pager
    // While isAnimating is set, page changes are not reported
    LaunchedEffect(pickupPoints, selection) {
        // If the user is mid-scroll, the animation is skipped entirely, and it runs again only
        // when the list or the selection changes.
        if (pagerState.isScrollInProgress) return@LaunchedEffect

        isAnimating = true
        launch {
            // A null selection ends the child job immediately, and the completion handler still
            // clears the flag.
            val target = selection ?: return@launch
            // indexOf relies on PickupPoint equality and returns -1 when the selected point is not
            // in the current list, so no scroll happens.
            val index = pickupPoints.pickupPointList.indexOf(target)
            if (index >= 0) pagerState.animateScrollToPage(index)
        }.invokeOnCompletion {
            // The completion handler also runs when the job is cancelled because the effect
            // restarted, so the flag cannot stay set.
            isAnimating = false
        }
    }

    val currentPageFlow = remember(pagerState) {
        // Repeated pages are dropped first, and pages are then discarded while isAnimating is true
        // at the moment of emission.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .filterNot { isAnimating }
    }

    // After the first drag on the pager, reports the pickup point of the current page
    LaunchedEffect(pagerState) {
        // This suspends until the first drag starts, so taps and map-driven scrolls before it
        // report nothing. A new pager state, created for a new list, waits for a drag again.
        pagerState.interactionSource.interactions.first { it is DragInteraction.Start }
        launch {
            currentPageFlow.collect { selectedPage ->
                onCurrentItemChanged(pickupPoints.pickupPointList[selectedPage])
            }
        }
    }

    // Pickup point whose opening hours are shown in the dialog
    var pickupModal by remember { mutableStateOf<PickupPoint?>(null) }

    // The pager is fixed at 188dp high on a white background.
    PickupListComponent(
        modifier = Modifier
            .height(188.dp)
            .background(Color.White),
        state = pagerState,
        pickupList = pickupPoints.pickupPointList,
        priceFormatter = makePriceFormatter(externalPickupPrice),
        onPickupSelected = {
            onPickupSelected(it)
            viewModel.selectPickupPoint(it)
        },
        onSeeOpenings = { pickup -> pickupModal = pickup }
    )

    // Opening hours dialog
    pickupModal?.let { pickup ->
        AlertDialog(
            onDismissRequest = { pickupModal = null },
            buttons = {},
            text = {
                OpeningComponent(
                    name = pickup.name,
                    data = makeOpenings(pickup),
                    currentDay = LocalDate.now().dayOfWeek,
                    onCancel = { pickupModal = null }
                )
            }
        )
    }
}

/**
 * Formats the external pickup price; null for internal pickup points or when the price is not positive.
 */
fun makePriceFormatter(externalPickupPrice: Float): (PickupPoint) -> String? = { pickupPoint ->
    if (pickupPoint.isOwnStore) {
        // Own stores never show a pickup price.
        null
    } else {
        // A negative price such as -2f is raised to 0f and gives null, while 3.5f is formatted by
        // formatEuroOrDash.
        val price = externalPickupPrice.coerceAtLeast(0f)
        if (price > 0f) price.toDouble().formatEuroOrDash() else null
    }
}
