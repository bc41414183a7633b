/*
 * Renders the home screen by unwrapping each State holder and handing the current values, plus
 * both list scroll states, to the fragment's home destination builder.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState
import androidx.compose.runtime.State

@Composable
fun HomeContent(
    fragment: HomePageFragment,
    navController: NavController,
    toolbarState: State<ToolBarViewState>,
    departmentState: State<DepartmentsState>,
    onDriveChange: State<() -> Unit>,
    onDeliverySet: State<(StoreServiceType) -> Unit>,
    ecommerceListState: LazyListState,
    physicalStoreListState: LazyListState
) {
    // Reading each .value during composition makes this recompose when any of the four holders
    // changes; the got-it callback is a new ResetHomeAndOpenNestedGraph built from the same
    // fragment and controller.
    fragment.forwardHomeDestination(
        navController = navController,
        toolbarViewState = toolbarState.value,
        ecommerceListState = ecommerceListState,
        storeListState = physicalStoreListState,
        departmentsState = departmentState.value,
        onDriveChange = onDriveChange.value,
        onDeliverySet = onDeliverySet.value,
        onGotItClick = ResetHomeAndOpenNestedGraph(fragment, navController)::resetHomeAndOpenNestedGraph
    )
}
