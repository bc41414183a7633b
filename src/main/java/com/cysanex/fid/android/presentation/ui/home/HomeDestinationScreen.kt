/*
 * Wraps the home content in the app theme as the body of the home navigation destination, passing
 * its parameters through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState

/**
 * Extension on AnimatedContentScope, the receiver that a navigation composable destination
 * supplies to its content.
 */
@Composable
fun AnimatedContentScope.HomeDestinationScreen(
    fragment: HomePageFragment,
    ecommerceListState: LazyListState,
    physicalStoreListState: LazyListState,
    navController: NavController,
    toolbarState: State<ToolBarViewState>,
    departmentState: State<DepartmentsState>,
    onDriveChange: State<() -> Unit>,
    onDeliverySet: State<(StoreServiceType) -> Unit>,
    navBackStackEntry: NavBackStackEntry
) {
    oneAppTheme {
        // Arguments are positional, so their order must match HomeContent's parameter list: the
        // two list states move after the callbacks here.
        HomeContent(
            fragment,
            navController,
            toolbarState,
            departmentState,
            onDriveChange,
            onDeliverySet,
            ecommerceListState,
            physicalStoreListState
        )
    }
}
