/*
 * Draws the department screen while its data loads: a full-size Scaffold whose top bar collapses
 * as the page scrolls, with search and scan callbacks handed straight to DepartmentTopBar. A
 * separate shimmer list of placeholder rows is drawn by ShimmerDepartmentLoading and previewed on
 * devices.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DepartmentItemLoadingComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import kotlin.random.Random

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepartmentLoadingScreen(
    onSearchIconClick: () -> Unit = {},
    onSearchBarClick: () -> Unit = {},
    onScanIconClick: () -> Unit = {}
) {
    // Remembered so the bar's collapse offset survives recomposition.
    val topBarState = rememberTopAppBarState()
    // The same behavior feeds both the Scaffold's nestedScroll and the top bar, so scrolling the
    // body is what collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topBarState)

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DepartmentTopBar(
                scrollBehavior = scrollBehavior,
                onSearchIconClick = onSearchIconClick,
                onSearchBarClick = onSearchBarClick,
                onScanIconClick = onScanIconClick
            )
        },
        containerColor = ColorPalette.color62
    ) {
    }
}

@Composable
internal fun ShimmerDepartmentLoading(modifier: Modifier) {
    // Placeholder department rows of random width shown while loading
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed count of fifteen rows, each followed by a divider, including the last row.
        for (i in 0 until 15) {
            // nextInt excludes its upper bound, so widths run from 50 to 149 dp.
            DepartmentItemLoadingComponent(textWidth = Random.nextInt(50, 150).dp)

            Divider(color = ColorPalette.color29)
        }
    }
}

@DevicePreviews
@Composable
private fun ShimmerDepartmentLoadingPreview() {
    ShimmerDepartmentLoading(modifier = Modifier.padding(16.dp))
}
