/*
 * Renders the first checkout step inside a Compose navigation graph and sends each of its
 * callbacks either to the hosting fragment or to the nested NavHostController. Callbacks that
 * leave this graph (the step-2 callback, address, offers) go through fragment.navigator with the
 * fragment's own nav controller. Moves within the graph (step 3, the phone screens, the primary
 * action) use navController. The ComposeView is only used for its context, to resolve the success
 * notification string.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.al.step1.CheckoutStep1ScreenWithViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.shared.extension.showNotification

class CheckoutBasketsListNavContent(
    private val fragment: CheckoutBasketsListFragment,
    private val navController: NavHostController,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // hiltViewModel needs an owner, so a missing one fails here with a clear message instead
        // of later inside the lookup.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view model is scoped to that owner, so recompositions with the same owner get back
        // the same cached instance rather than a new one.
        val checkoutStep1ViewModel = hiltViewModel<CheckoutStep1ViewModelB>(
            viewModelStoreOwner = viewModelStoreOwner,
        )

        oneAppThemeM3 {
            // handleUiEvent receives the same view model instance as the screen, so events and
            // state refer to one object. The offers callback passes the negation of isSpecific to
            // the navigator.
            CheckoutStep1ScreenWithViewModel(
                viewModel = checkoutStep1ViewModel,
                checkoutAnalytics = fragment.checkoutStep1Analytics,
                handleUiEvent = handleUiEvent(
                    fragment,
                    checkoutStep1ViewModel
                ),
                onBackPressed = { navController.y0() },
                navigateToStep2 = {
                    fragment.showNotification(
                        NotificationComponent.Variant.SUCCESS,
                        composeView.context.getString(R.string.notif_checkout_rex_picking_success)
                    )
                    fragment.navigator.navigateBack(fragment.findNavController())
                },
                changeDeliveryMode = {
                    fragment.showServiceSelectionBackdrop()

                },
                openProductImageBackdrop = { basketProductConsolidated, position ->
                    fragment.showItemMessage(
                        basketProductConsolidated,
                        position
                    )
                },
                navigateToAddressBackDrop = { address ->
                    fragment.navigator.navigateToAddress(
                        fragment.findNavController(),
                        address = address
                    )
                },
                goNextStep = { isDeliveryMode ->
                    navController.navigate(Step3Route.createRoute(isDeliveryMode)) {
                        // popUpTo keeps "checkoutStep1Al" but removes every destination above it
                        // before step 3 is pushed. Going back from step 3 therefore returns to
                        // that route, not to a phone screen opened in between.
                        popUpTo("checkoutStep1Al")
                    }
                },
                onPhoneNumberVerified = {
                    navController.navigate("phoneSet")
                },
                onPhoneNumberUpdated = {
                    navController.navigate("phoneUpdate")
                },
                navigateToPrimaryAction = { navController.navigateToPrimaryAction() },
                onNavigateToOffers = { offerIdentifier, isSpecific ->
                    fragment.navigator.navigateToOffer(
                        fragment.findNavController(), offerIdentifier, !isSpecific
                    )
                }
            )
        }

    }
}
