package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.service.presentation.model.DrivePoint

suspend fun scrollToSelectedPage(
	pagerState: PagerState,
	drivePointsOrdered: List<DrivePoint>,
	selection: MutableState<DrivePoint?>,
) {
	// Falls back to the first page when the selection is not in the list
	val selectedIndex = drivePointsOrdered.indexOf(selection.value).coerceAtLeast(0)
	// indexOf gives -1 when the selection is null or absent, and coerceAtLeast turns that into
	// page 0. An empty list also targets page 0.
	pagerState.animateScrollToPage(selectedIndex)
}
