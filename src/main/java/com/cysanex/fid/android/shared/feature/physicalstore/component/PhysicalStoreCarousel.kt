/*
 * Shows store points in a horizontal pager, sorted by their distance from the given location. The
 * carousel follows the selected store passed in and reports scroll-driven selections back to the
 * caller. The public composable works out distances and order and owns the pager state. It also
 * runs two effects. One animates to the selected store whenever it or the ordered list changes.
 * The other waits for the first user drag, then reports every current-page change. The private
 * composable lays out the cards, and the preview renders it with fixed points and no distances.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.component

import android.location.Location
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.physicalstore.equalsByNameAndPosition
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.shared.feature.physicalstore.calculateDistanceInMeter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun PhysicalStoreCarousel(
    modifier: Modifier = Modifier,
    selectedStore: StorePoint?,
    storePoints: List<StorePoint>,
    location: Location?,
    selectedStoreId: String?,
    onStoreSelectedFromCarouselScroll: (StorePoint) -> Unit,
    onStoreSelected: () -> Unit,
    onSeeDetailsClicked: () -> Unit
) {
    // Distances are recomputed only when the list or location changes. Without a location every
    // point maps to 0F. Points that are equal as map keys share one entry.
    val distanceForStore = remember(storePoints, location) {
        storePoints.associateWith { point ->
            location?.let { point.calculateDistanceInMeter(it) } ?: 0F
        }
    }

    val storePointsOrdered = remember(storePoints, distanceForStore) {
        // sortedBy is stable, so ties keep their input order; with no location the list stays as
        // given. Example: distances 500, 120 and 800 give the order 120, 500, 800.
        storePoints.sortedBy { distanceForStore[it] }
    }

    // A new ordered list creates a fresh PagerState, which starts at page 0. Its page count is the
    // number of keys in distanceForStore.
    val state = key(storePointsOrdered) {
        rememberPagerState { distanceForStore.keys.size }
    }
    // Holds the scroll animation last launched by the effect below, so a later run can cancel it
    // if it is still scrolling.
    val animationJob = remember { mutableStateOf<Job?>(null) }

    LaunchedEffect(storePointsOrdered, selectedStore) {
        if (state.isScrollInProgress) {
            animationJob.value?.cancel()
        }

        animationJob.value = launch {
            // indexOfFirst gives -1 when no point matches. Coercing that to 0 scrolls to the
            // nearest store instead of to an invalid page.
            val index = storePointsOrdered.indexOfFirst { it.equalsByNameAndPosition(selectedStore) }
            state.animateScrollToPage(index.coerceAtLeast(0))
        }
    }

    // Until the user drags, programmatic scrolls are not reported, so the initial jump to the
    // selected store does not echo back as a selection. The key includes state, so a new list
    // restarts this wait.
    LaunchedEffect(
        key1 = state,
        key2 = storePointsOrdered
    ) {
        // Wait for the first user drag before reporting page changes
        state.interactionSource.interactions
            .first { it is DragInteraction.Start }

        // After the first drag, every change of currentPage is reported, including later animated
        // scrolls. snapshotFlow only emits when the page value changes.
        launch {
            snapshotFlow { state.currentPage }
                .collect { page ->
                    val storePoint = storePointsOrdered.getOrNull(page) ?: return@collect

                    onStoreSelectedFromCarouselScroll(storePoint)
                }
        }
    }

    // Passes the ordered list, so page indices here match the indices used by both effects above.
    PhysicalStoreCarousel(
        modifier = modifier
            .height(188.dp)
            .background(Color.White),
        state = state,
        storePoints = storePointsOrdered,
        distances = distanceForStore,
        selectedStoreId = selectedStoreId,
        onStoreSelected = onStoreSelected,
        onSeeDetailsClicked = onSeeDetailsClicked
    )
}

/**
 * Lays out the cards in a snapping pager. The end padding lets one card plus the start padding
 * fill the screen width. A fling moves at most two pages. Each card gets its distance and a
 * loading state when its anabel key equals selectedStoreId.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PhysicalStoreCarousel(
    modifier: Modifier = Modifier,
    state: PagerState,
    storePoints: List<StorePoint>,
    distances: Map<StorePoint, Float>,
    selectedStoreId: String?,
    onStoreSelected: () -> Unit,
    onSeeDetailsClicked: () -> Unit
) {
    val startPadding: Dp = 16.dp
    val endPadding: Dp = 16.dp

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val cardWidth = 330.dp
    // Example: a 360dp screen gives 360 - 330 = 30dp of end padding. A 320dp screen gives -10dp,
    // which is raised to 16dp.
    val contentEndPadding = (screenWidth - cardWidth).coerceAtLeast(endPadding)

    HorizontalPager(
        state = state,
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(
            start = startPadding,
            top = 0.dp,
            end = contentEndPadding,
            bottom = 0.dp
        ),
        pageSpacing = 16.dp,
        flingBehavior = PagerDefaults.flingBehavior(
            state = state,
            pagerSnapDistance = PagerSnapDistance.atMost(2)
        ),
        key = { index ->
            storePoints.getOrNull(index)?.id ?: java.util.UUID.randomUUID().toString()
        }
    ) { page ->
        val point = storePoints[page]
        // The store being set (its anabel key, as the view model keeps it) shows the loading button,
        // while scroll matching above compares name and position.
        val isSelected = point.store.anabelKey == selectedStoreId
        // Falls back to 0F when the point has no entry, as in the preview's empty map.
        val distance = distances[point] ?: 0F

        // The width matches cardWidth, which the end padding above is computed from.
        PhysicalStoreCard(
            modifier = Modifier.size(width = 330.dp, height = 172.dp),
            storePoint = point,
            distance = distance,
            isLoading = isSelected,
            onSelectStoreClicked = onStoreSelected,
            onSeeDetailsClicked = onSeeDetailsClicked
        )
    }
}

/*
 PREVIEW
 */

@DevicePreviews
@Composable
private fun PhysicalStoreCarouselPreview() {
    // All three points share coordinates, and the first and third also share a name, so the cards
    // differ only by id and format.
    val storePoints = listOf(
        StorePoint(
            store = Store(
                id = "1",
                name = "Example Market Town",
                address = StoreAddress(
                    coordinatesPojo = StoreCoordinates(latitude = 48.0, longitude = 2.0),
                    addressOne = "1 Example Street",
                    city = "Example City",
                    postCode = "00000",
                ),
                format = "SUPERMARCHES FRANCE",
            ),
        ),
        StorePoint(
            store = Store(
                id = "2",
                name = "Example Express Town",
                address = StoreAddress(
                    coordinatesPojo = StoreCoordinates(latitude = 48.0, longitude = 2.0),
                    addressOne = "1 Example Street",
                    city = "Example City",
                    postCode = "00000",
                ),
                format = "PROXIMITE",
            ),
        ),
        StorePoint(
            store = Store(
                id = "3",
                name = "Example Market Town",
                address = StoreAddress(
                    coordinatesPojo = StoreCoordinates(latitude = 48.0, longitude = 2.0),
                    addressOne = "1 Example Street",
                    city = "Example City",
                    postCode = "00000",
                ),
                format = "SUPERMARCHES FRANCE",
            ),
        ),
    )

    OneAppThemeM3 {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DsColor.blueLight)
        ) {
            // Created directly rather than keyed on the list, since the preview list never
            // changes.
            val state = rememberPagerState { storePoints.size }

            PhysicalStoreCarousel(
                modifier = Modifier.align(Alignment.Center),
                state = state,
                storePoints = storePoints,
                distances = emptyMap(),
                selectedStoreId = "",
                onStoreSelected = {},
                onSeeDetailsClicked = {}
            )
        }
    }
}
