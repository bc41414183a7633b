/*
 * Shows pickup points as a horizontally swiping row of fixed-size cards, one per list entry,
 * scrolled through a PagerState the caller owns. Each card gets its price text from
 * priceFormatter. Selection is passed straight through, while the openings action is bound to that
 * card's own pickup point.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.pickup.PickupPoint

@Composable
fun PickupListComponent(
    modifier: Modifier = Modifier,
    state: PagerState,
    pickupList: List<PickupPoint>,
    priceFormatter: (PickupPoint) -> String?,
    onPickupSelected: (PickupPoint) -> Unit,
    onSeeOpenings: (PickupPoint) -> Unit,
) {
    val itemWidth = 330.dp
    // For example, a 360dp screen gives a 30dp end padding. On a 320dp screen the difference is
    // -10dp, so it is raised to 16dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Right padding leaves room so the last card can still snap to the start
    val contentPadding = PaddingValues(
        start = 16.dp,
        end = (screenWidth - itemWidth).coerceAtLeast(16.dp),
    )

    // A single fling moves at most two pages. Keys follow providerId so each card stays tied to
    // its pickup when the list changes, which means providerId values must be distinct.
    HorizontalPager(
        state = state,
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        pageSpacing = 16.dp,
        flingBehavior = PagerDefaults.flingBehavior(
            state = state,
            pagerSnapDistance = PagerSnapDistance.atMost(2),
        ),
        key = { pickupList[it].providerId },
    ) { page ->
        PickupCard(
            modifier = Modifier.size(itemWidth, 172.dp),
            pickup = pickupList[page],
            price = priceFormatter(pickupList[page]),
            onPickupSelected = onPickupSelected,
            onSeeOpenings = { onSeeOpenings(pickupList[page]) },
        )
    }
}
