/*
 * Builds the Compose navigation for the checkout flow that CheckoutStep2Fragment hosts. A NavHost
 * starts at "checkoutStep2" and also holds a "cgv" screen and a nested graph routed "nestedGraph",
 * which covers step 3, the payment options, step 4, secret code, phone, OTP and confirmation
 * destinations. Each destination gets the fragment and/or the nav controller. Back and cancel
 * callbacks call popBackStack. The ticket restaurant destination takes its view models from the
 * nested graph's back stack entry and hands confirmation to the fragment, along with callbacks to
 * navigate forward or pop.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneScreen
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneUpdateScreen
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.otpsms.presentation.navigation.addOtpSmsScreen
import com.cysanex.fid.android.presentation.ui.checkout.al.state.ticketRestaurantPaymentStateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import resource.dataOrNull

@Composable
internal fun checkoutStep2Content(view: ComposeView, fragment: CheckoutStep2Fragment) {
    oneAppTheme {
        // Remembered so recomposition keeps the same back stack; a fresh controller would drop the
        // user back to the start destination.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "checkoutStep2"
        ) {
            // The graph is built inside the NavHost builder, so every route below is registered
            // before the start destination is shown.
            checkoutStep2Graph(view, fragment, navController)
        }
    }
}

private fun NavGraphBuilder.checkoutStep2Graph(view: ComposeView, fragment: CheckoutStep2Fragment, navController: NavHostController) {
    composable("checkoutStep2") {
        CheckoutStep2Screen(view, fragment, navController)
    }
    composable("cgv") {
        CgvScreen(navController)
    }
    // The route "nestedGraph" is also looked up by name in TicketRestaurantScreen, so both strings
    // must change together.
    navigation(
        startDestination = "checkoutStep3/{isPostOrderSubstitution}",
        route = "nestedGraph"
    ) {
        // Callers must fill the placeholder with a boolean, as in "checkoutStep3/false".
        composable(
            "checkoutStep3/{isPostOrderSubstitution}",
            arguments = listOf(navArgument("isPostOrderSubstitution") { type = NavType.BoolType })
        ) {
            CheckoutStep3Screen(fragment, navController)
        }
        composable("payment4x") {
            Payment4xScreen(navController)
        }
        composable(
            "giftCardEpay/{isPostOrderSubstitution}",
            arguments = listOf(navArgument("isPostOrderSubstitution") { type = NavType.BoolType })
        ) {
            GiftCardEpayScreen(navController, fragment)
        }
        composable(
            "ticketRestaurant/{isPostOrderSubstitution}",
            arguments = listOf(navArgument("isPostOrderSubstitution") { type = NavType.BoolType })
        ) {
            TicketRestaurantScreen(navController, fragment, it)
        }
        // All six segments must be filled in this order, for example
        // "checkoutStep4/{url}/true/{amount}/{order}/{sub}/{type}". The five string values each
        // occupy one path segment.
        composable(
            "checkoutStep4/{paymentUrl}/{isExpressPickup}/{loyaltyAmountData}/{orderId}/{subBasketId}/{basketTypeForAnalytics}",
            arguments = listOf(
                navArgument("paymentUrl") { type = NavType.StringType },
                navArgument("isExpressPickup") { type = NavType.BoolType },
                navArgument("loyaltyAmountData") { type = NavType.StringType },
                navArgument("orderId") { type = NavType.StringType },
                navArgument("subBasketId") { type = NavType.StringType },
                navArgument("basketTypeForAnalytics") { type = NavType.StringType }
            )
        ) {
            CheckoutStep4Screen(fragment, navController)
        }
        composable(
            "secretCodeVerificationGraph/{loyaltyCard}",
            arguments = listOf(navArgument("loyaltyCard") { type = NavType.StringType })
        ) {
            SecretCodeScreen(navController, fragment)
        }

        // All three callbacks pop the back stack, so every outcome of the phone screen returns to
        // the previous destination.
        accountPhoneScreen(
            fragment.accountPhoneConfig,
            { navController.popBackStack() },
            { navController.popBackStack() },
            { navController.popBackStack() }
        )

        accountPhoneUpdateScreen(
            fragment.accountPhoneUpdateConfig,
            { navController.popBackStack() },
            { navController.popBackStack() },
            { navController.popBackStack() }
        )

        // Finishing the OTP flow also just pops back to whichever destination opened it.
        addOtpSmsScreen(navController) {
            navController.popBackStack()
        }

        composable("checkoutConfirmation") {
            CheckoutConfirmationScreen(navController, fragment)
        }
    }
}

@Composable
private fun TicketRestaurantScreen(navController: NavHostController, fragment: CheckoutStep2Fragment, entry: NavBackStackEntry) {
    // A missing argument bundle or key falls back to false, so this screen still works when
    // entered without the flag.
    val isPostOrderSubstitution = entry.arguments?.getBoolean("isPostOrderSubstitution") ?: false
    // View models are scoped to the nested graph so its destinations share them
    val parentEntry = remember(entry) { navController.getBackStackEntry("nestedGraph") }
    val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(parentEntry)
    // Both view models come from the same parent entry, so they live as long as the nested graph
    // does, not this single destination.
    val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel(parentEntry)
    // The first two callbacks both pop back. The third destructures its argument into payment and
    // route, then lets the fragment confirm the step.
    ticketRestaurantPaymentStateful(
        checkoutStep3ViewModel,
        isPostOrderSubstitution,
        { navController.popBackStack() },
        { navController.popBackStack() },
        { (payment, route) ->
            fragment.onStepConfirmed(
                checkoutStep3ViewModel,
                checkoutConfirmationParamsViewModel,
                payment,
                route,
                checkoutStep3ViewModel.basketState.value.dataOrNull(),
                { navController.navigate(route) },
                { navController.popBackStack() }
            )
        }
    )
}

private fun CheckoutStep2Screen(view: ComposeView, fragment: CheckoutStep2Fragment, navController: NavHostController) = Unit
private fun CgvScreen(navController: NavHostController) = Unit
private fun Payment4xScreen(navController: NavHostController) = Unit
private fun GiftCardEpayScreen(navController: NavHostController, fragment: CheckoutStep2Fragment) = Unit
private fun CheckoutStep3Screen(fragment: CheckoutStep2Fragment, navController: NavHostController) = Unit
private fun CheckoutStep4Screen(fragment: CheckoutStep2Fragment, navController: NavHostController) = Unit
private fun SecretCodeScreen(navController: NavHostController, fragment: CheckoutStep2Fragment) = Unit
private fun CheckoutConfirmationScreen(navController: NavHostController, fragment: CheckoutStep2Fragment) = Unit
