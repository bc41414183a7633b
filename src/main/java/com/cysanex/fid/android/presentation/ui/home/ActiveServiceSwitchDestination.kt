/*
 * Shows the active service switch screen and wires its callbacks to navigation, the fragment's
 * view models and lambdas read from Compose State. The view model is scoped to the "nestedGraph"
 * entry, so the info screen gets the same instance and both screens share its state. The active
 * date range comes from the home service state only when a service is set; otherwise null is
 * passed. Each recomposition reads the current values of the State delegates, so a new lambda
 * stored there reaches the screen.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking
import com.cysanex.fid.android.service.presentation.ui.selection.ActiveServiceSwitchStateful
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel
import slots.SlotDateRange

class ActiveServiceSwitchDestination(
    private val fragment: HomePageFragment,
    private val navController: NavHostController,
    private val homeServiceStateDelegate: State<ServiceState>,
    private val onDriveChangeDelegate: State<() -> Unit>,
    private val onDeliverySetDelegate: State<(StoreServiceType) -> Unit>
) {

    @Composable
        operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry("nestedGraph")
            }
        val switchViewModel: ActiveServiceSwitchViewModel = hiltViewModel(parentEntry)

            // Any state other than ServiceSet gives null here, and the safe call below then makes
            // activeDateRange null as well.
            val activeServiceState = when (val state = homeServiceStateDelegate.value) {
                is ServiceState.ServiceSet -> state.activeServiceState
                else -> null
            }
            val activeDateRange: SlotDateRange? = activeServiceState?.dateRange()

        val channelSwitchTracking: ChannelSwitchTracking = fragment.getChannelSwitchTracking()
        ActiveServiceSwitchStateful(
                viewModel = switchViewModel,
                channelSwitchTracking = channelSwitchTracking,
                activeDateRange = activeDateRange,
                onDismiss = HomePageFragmentDismissAction(fragment),
                onDriveChange = onDriveChangeDelegate.value,
                onDeliverySet = onDeliverySetDelegate.value,
                onOpenSwitch = ServiceSwitchPopBackAction(navController),
            onNavigateToInfos = ServiceSwitchNavigateInfosAction(navController)
            )
    }
}
