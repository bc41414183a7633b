/*
 * Builds the non-food checkout navigation graph from step 2 onward, and is passed to a NavHost as
 * its builder function. Step 2 sits at the top level. Step 3, the payment screens, phone and SMS
 * verification and the terms screen sit under the nested route "nestedGraph", whose back stack
 * entry can own view models shared between those destinations. Every destination gets the same
 * fragment and NavHostController for its callbacks and onward navigation.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneScreen
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneUpdateScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2PopBack
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep3CgvRouteContent

/**
 * Implementing Function1 lets an instance be passed directly as the NavHost builder lambda.
 */
internal class CheckoutNavGraph(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavHostController,
    private val composeView: ComposeView,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraph: NavGraphBuilder) {
        navGraph.composable(
            route = "checkoutStep2",
        ) { entry ->
            with(NonFoodCheckoutStep2Content(fragment, composeView, navController)) { invoke(entry) }
        }

        // Navigating to "nestedGraph" opens "checkoutStep3", its start destination, and creates
        // the entry that sibling screens such as TicketRestaurantRouteContent use as their view
        // model owner.
        navGraph.navigation(
            startDestination = "checkoutStep3",
            route = "nestedGraph",
        ) {
            composable(
                route = "checkoutStep3",
            ) { entry ->
                NonFoodCheckoutStep3Destination(fragment, navController)(this, entry)
            }
            composable("payment4x") {
                Payment4xContent(navController, fragment)
            }
            composable("giftCardEpay") { entry ->
                NonFoodCheckoutStep2GiftCardComposable(navController, fragment)(this, entry)
            }
            composable(
                route = "ticketRestaurant",
            ) { backStackEntry ->
                TicketRestaurantRouteContent(navController, fragment, backStackEntry)
            }
            // Each placeholder takes one string path segment, filled in order. For example,
            // "checkoutStep4/u/10/42/7/x" gives paymentUrl "u", loyaltyAmountData "10", orderId
            // "42", subBasketId "7" and basketTypeForAnalytics "x".
            composable(
                "checkoutStep4/{paymentUrl}/{loyaltyAmountData}/{orderId}/{subBasketId}/{basketTypeForAnalytics}",
                arguments = listOf(
                    navArgument("paymentUrl", PaymentUrlArgument),
                    navArgument("loyaltyAmountData", LoyaltyAmountDataArgument),
                    navArgument("orderId", OrderIdArgument),
                    navArgument("subBasketId", SubBasketIdArgument),
                    navArgument("basketTypeForAnalytics", BasketTypeForAnalyticsArgument),
                ),
            ) { entry ->
                NonFoodCheckoutStep2PaymentRoute(fragment, this@navigation, navController)(this, entry)
            }
            composable(
                "secretCodeVerificationGraph/{loyaltyCard}",
                arguments = listOf(navArgument("loyaltyCard") { type = NavType.StringType }),
            ) { entry ->
                NonFoodCheckoutStep2SecretCodeRoute(navController, fragment)(this, entry)
            }
            // Both phone screens share the done and back callbacks, but they differ in their
            // analytics object and in the action that leads to SMS verification.
            accountPhoneUpdateScreen(
                fragment.analyticsAccountPhoneUpdateScreen,
                onNavigateToOtpSms = AccountPhoneUpdateOnSubmit(navController),
                onPhoneUpdated = AccountPhoneUpdateOnDone(navController),
                onBackPress = CheckoutStep2PopBack(navController),
            )
            accountPhoneScreen(
                analytics = fragment.checkoutPhoneEditAnalytics,
                onNavigateToOtpSms = NonFoodCheckoutStep2ChangePhoneAction(navController),
                onPhoneUpdated = AccountPhoneUpdateOnDone(navController),
                onBackPress = CheckoutStep2PopBack(navController),
            )
            otpSmsScreen(navController, CheckoutStep2PopBack(navController))
            composable("cgv") { entry ->
                CheckoutStep3CgvRouteContent(navController)(this, entry)
            }
        }

        // The fragment gets the outer builder, so any destinations it adds sit at the top level
        // beside "checkoutStep2" and outside "nestedGraph".
        fragment.navigateToCheckoutConfirmation(navGraph, navController)
    }
}
