/*
 * Lays out the departments list as a Scaffold with a top bar that collapses while the list
 * scrolls, over a lazy list of department rows. The search and scan callbacks default to no-ops
 * and go straight to the top bar. Only the department tap has to be supplied, and it receives the
 * whole ProductCategory.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.cysanex.fid.android.design.components.compose.DepartmentItemComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * The departments list under the collapsing top bar of [DepartmentLoadingScreen]: one row per
 * department, a divider after each.
 */
@Composable
fun DepartmentScreen(
    departments: List<ProductCategory>,
    onSearchIconClick: () -> Unit = {},
    onSearchBarClick: () -> Unit = {},
    onScanIconClick: () -> Unit = {},
    onDepartmentClick: (ProductCategory) -> Unit,
) {
    // With exitUntilCollapsed, the bar shrinks as the content scrolls up and only expands again
    // once the list is back at its top. rememberTopAppBarState keeps the bar's height across
    // recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // The nested-scroll connection on the Scaffold feeds the list's scroll deltas to the top bar;
    // without it the bar would never collapse.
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
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Rows are keyed by id so they keep their state when the list changes. Duplicate ids
            // in departments make LazyColumn throw.
            items(departments, key = { it.id }) { department ->
                DepartmentItemComponent(
                    label = department.name,
                    id = department.id,
                    imageUrl = department.imageUrl,
                    onItemClicked = { onDepartmentClick(department) }
                )
                Divider(color = ColorPalette.color29)
            }
        }
    }
}
