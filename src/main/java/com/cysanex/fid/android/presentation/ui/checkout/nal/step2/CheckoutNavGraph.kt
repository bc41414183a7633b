package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneScreen
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneUpdateScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.addOtpSmsScreen
import kotlin.Unit
import kotlin.collections.listOf
import kotlin.jvm.functions.Function1

/**
 * Builds the checkout graph as the NavHost builder, so it runs on the builder the host creates.
 */
internal class CheckoutNavGraph(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavHostController,
    private val composeView: ComposeView,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.composable(
            route = "checkoutStep2",
        ) {
            CheckoutStep2Content(fragment, composeView, navController)
        }

        // Step 3 onward live under "nestedGraph", so view models scoped to that entry are shared
        // by every screen here and cleared once the nested graph leaves the back stack.
        navGraph.navigation(
            startDestination = "checkoutStep3",
            route = "nestedGraph",
        ) {
            composable(
                route = "checkoutStep3",
            ) {
                CheckoutStep3Content(navController, fragment)
            }
            composable("payment4x") {
                Payment4xContent(navController, fragment)
            }
            composable("giftCardEpay") {
                GiftCardEpayContent(navController, fragment)
            }
            composable(
                route = "ticketRestaurant",
            ) { backStackEntry ->
                TicketRestaurantRouteContent(navController, fragment, backStackEntry)
            }
            // Placeholder names must match the navArgument keys below, and every segment must be
            // filled. Values must not contain a raw '/', or the path no longer matches.
            composable(
                "checkoutStep4/{paymentUrl}/{loyaltyAmountData}/{orderId}/{subBasketId}/{basketTypeForAnalytics}",
                arguments = listOf(
                    navArgument("paymentUrl", PaymentUrlArgument),
                    navArgument("loyaltyAmountData", LoyaltyAmountDataArgument),
                    navArgument("orderId", OrderIdArgument),
                    navArgument("subBasketId", SubBasketIdArgument),
                    navArgument("basketTypeForAnalytics", BasketTypeForAnalyticsArgument),
                ),
            ) {
                // this@navigation hands over the nested graph's builder, not the outer one.
                CheckoutStep4Content(fragment, this@navigation, navController)
            }
            composable(
                "secretCodeVerificationGraph/{loyaltyCard}",
                arguments = listOf(
                    navArgument("loyaltyCard", LoyaltyCardArgument),
                ),
            ) {
                SecretCodeVerificationContent(navController, fragment)
            }
            accountPhoneUpdateScreen(
                fragment.analyticsAccountPhoneUpdateScreen,
                onSubmit = AccountPhoneUpdateOnSubmit(navController),
                onDone = AccountPhoneUpdateOnDone(navController),
                onBack = AccountPhoneUpdateOnBack(navController),
            )
            accountPhoneScreen(
                analytics = fragment.checkoutPhoneEditAnalytics,
                onOtpSubmitted = AccountPhoneOtpSubmitted(navController),
                onPhoneConfirmed = AccountPhoneConfirmed(navController),
                onBack = AccountPhoneBack(navController),
            )
            addOtpSmsScreen(navController, OtpSmsDismissAction(navController))
            composable("cgv") {
                CgvContent(navController)
            }
        }
        // Added on the outer builder, so confirmation sits beside step 2 rather than inside
        // "nestedGraph".
        fragment.addCheckoutConfirmationRoute(navGraph, navController)
    }
}
