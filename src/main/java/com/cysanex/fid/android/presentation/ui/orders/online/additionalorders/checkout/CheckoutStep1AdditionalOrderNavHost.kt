package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep3CgvRouteContent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutStep2AdditionalOrderStateful
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.state.GiftCardPaymentStateful
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.state.TicketRestaurantPaymentStateful

/**
 * The additional order's checkout steps inside [fragment]: step 1 (the basket) first, then step 2 for the order id that
 * step 1 hands on.
 */
@Composable
internal fun CheckoutStep1AdditionalOrderNavHost(
    navController: NavHostController,
    fragment: CheckoutStep1AdditionalOrderFragment
) {
    NavHost(navController = navController, startDestination = "checkoutAdditionalOrderStep1") {
        composable("checkoutAdditionalOrderStep1") {
            CheckoutStep1AdditionalOrderComposableRoute(fragment = fragment, navController = navController)
        }
        composable(
            route = "${CheckoutStep1AdditionalOrderFragmentKt.CHECKOUT_ADDITIONAL_ORDER_STEP_2}/{${CheckoutStep1AdditionalOrderFragmentKt.ARG_STEP_2_ORDER_ID}}",
            arguments = listOf(navArgument(CheckoutStep1AdditionalOrderFragmentKt.ARG_STEP_2_ORDER_ID, OrderIdArgumentConfig))
        ) {
            // Step 2, the payment: the basket screen's step bar moves on to step 2; a confirmed payment goes on to the
            // payment page (or, paid in full by the loyalty card, to the confirmation). A loyalty amount that needs the
            // card's secret code opens its verification; the terms link opens the checkout's terms; the gift card and
            // the meal voucher open their screens.
            val basket = fragment.findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            basket?.setStep(StepBarView.STEP.STEP_2)
            CheckoutStep2AdditionalOrderStateful(
                viewModel = fragment.checkoutStep2ViewModel,
                onCgvClicked = { navController.navigate("cgv") },
                onLoyaltyPaymentVisibilityChange = { basket?.setStepIndicatorVisible(it) },
                onCheckFidCardCode = NavigateToSecretCodeVerification(fragment, navController),
                onGiftCardPayment = NavigateToGiftCardEpay(fragment, navController),
                onTicketRestaurantPayment = NavigateToTicketRestaurant(fragment, navController),
                onNextStepNavigation = fragment::onPaymentConfirmed,
            )
        }
        // The gift card and the meal voucher: the card's balance asked, then an amount of it used on step 2's payment.
        composable(CheckoutAdditionalOrderKeys.GIFT_CARD_EPAY) {
            GiftCardPaymentStateful(
                viewModel = fragment.checkoutStep2ViewModel,
                onCgvClicked = { navController.navigate("cgv") },
                onBackPressed = { navController.popBackStack() },
                onNextStepNavigation = fragment::onPaymentConfirmed,
            )
        }
        composable(CheckoutAdditionalOrderKeys.TICKET_RESTAURANT) {
            TicketRestaurantPaymentStateful(
                viewModel = fragment.checkoutStep2ViewModel,
                onCgvClicked = { navController.navigate("cgv") },
                onBackPressed = { navController.popBackStack() },
                onNextStepNavigation = fragment::onPaymentConfirmed,
            )
        }
        // The terms of sale: the checkout's terms screen (the same terms as the food checkout's step 3).
        composable("cgv") { entry -> CheckoutStep3CgvRouteContent(navController)(this, entry) }
        // The card's secret code, asked before a loyalty amount is used: the loyalty part's graph, from the checkout;
        // the code validated goes with the payment's validation.
        composable("secretCodeVerificationGraph/{loyaltyCard}", arguments = listOf(navArgument("loyaltyCard") { type = NavType.StringType })) {
            val loyaltyCard = requireNotNull(it.arguments?.getString("loyaltyCard"))
            SecretCodeGraph(
                fromCheckout = true,
                loyaltyCardNumber = LoyaltyUtils.buildCardNumberWithPrefix(loyaltyCard, LoyaltyUtils.getTypeCard(loyaltyCard)),
                snackbarEventBus = fragment.snackbarEventBus,
                accountGraphAnalytics = fragment.accountGraphAnalytics,
                secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
                onSecretCodeValidated = { code ->
                    fragment.checkoutStep2ViewModel.secretCode = code.orEmpty()
                    OnVerificationSuccess(fragment, navController)()
                },
                onBack = OnVerificationCancel(fragment, navController),
            )
        }
    }
}
