/*
 * Builds the home page navigation graph in Compose. Each destination either calls a
 * content-building method on the fragment or shows a code-verification screen that uses the
 * fragment's forwarded view model. Scroll states and state holders are passed in rather than
 * created here, so every destination works on values the fragment owns. The loyalty code flow goes
 * from method selection to code input to new code creation, then back to the home route.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.NewSecretCodeStateful
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.OtpMethodSelectStateful
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.OtpStateFul
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.ToolBarViewState

/**
 * Holds everything the graph needs, so invoke can be called from a composable with no arguments.
 * Callbacks and view states are passed on still wrapped in State, so destinations read the current
 * value rather than one captured at construction.
 */
class HomePageNavHostContent(
    private val navController: NavHostController,
    private val fragment: HomePageFragment,
    private val ecommerceListState: LazyListState,
    private val physicalStoreListState: LazyListState,
    private val toolbarState: State<ToolBarViewState>,
    private val departmentState: State<DepartmentsState>,
    private val onDriveChange: State<() -> Unit>,
    private val onDeliverySet: State<(StoreServiceType) -> Unit>,
    private val homeServiceState: State<ServiceState>,
) {
    @Composable
    operator fun invoke() {

        // homeDestination is the start route, so it is shown first. Its id is the graph start
        // destination that the new-code close action pops back to.
        NavHost(
            navController = navController,
            startDestination = "homeDestination"
        ) {
            composable(route = "homeDestination") {
                fragment.homeDestinationContent(
                    navController = navController,
                    ecommerceListState = ecommerceListState,
                    physicalStoreListState = physicalStoreListState,
                    toolbarState = toolbarState,
                    departmentState = departmentState,
                    onDriveChange = onDriveChange,
                    onDeliverySet = onDeliverySet,
                )
            }
            // Navigating to nestedGraph lands on serviceSwitchDestination, while
            // serviceInfosDestination is reached through its own route.
            navigation(
                startDestination = "serviceSwitchDestination",
                route = "nestedGraph"
            ) {
                composable(route = "serviceSwitchDestination") {
                    fragment.serviceSwitchContent(
                        navController = navController,
                        homeServiceState = homeServiceState,
                        onDriveChange = onDriveChange,
                        onDeliverySet = onDeliverySet,
                    )
                }
                composable(route = "serviceInfosDestination") {
                    fragment.serviceInfosContent(navController = navController)
                }

            }
            // The cardNumber path segment is declared as a string argument, so a route such as
            // cardBlocked/1234 matches this destination.
            composable(
                "cardBlocked/{cardNumber}",
                arguments = listOf(
                    navArgument("cardNumber") { type = NavType.StringType }
                )
            ) {
                fragment.cardBlockedContent(navController = navController)

            }
            // Both actions leave this screen. navigateUp moves to the previous destination, and
            // popBackStack pops the current entry.
            composable("optMethodSelect") {
                OtpMethodSelectStateful(
                    fragment.forwardGetLoyaltyCodeViewModel(),
                    firstAction = { navController.navigateUp() },
                    secondAction = { navController.popBackStack() },
                )
            }
            // openCreateCodePage pushes newCode on top of this screen. Both method-choice
            // callbacks go back one step instead of navigating to optMethodSelect by route.
            composable("otpInput") {
                OtpStateFul(
                    fragment.forwardGetLoyaltyCodeViewModel(),
                    openCreateCodePage = { navController.navigate("newCode") },
                    openOtpMethodChoicePage = { navController.navigateUp() },
                    openOtpMethodFallBackChoicePage = { navController.navigateUp() },
                )
            }
            // Closing pops up to and including the start destination, then navigates to
            // homeDestination as a new entry. Retry only returns to the previous screen.
            composable("newCode") {
                NewSecretCodeStateful(
                    fragment.forwardGetLoyaltyCodeViewModel(),
                    closeNewSecretCodePage = {
                        // Clear the back stack before returning to the home screen
                        navController.popBackStack(
                            navController.graph.startDestinationId, inclusive = true
                        )
                        navController.navigate("homeDestination")
                    },
                    retrySecretCodePage = { navController.navigateUp() },
                )
            }
        }
    }

}
