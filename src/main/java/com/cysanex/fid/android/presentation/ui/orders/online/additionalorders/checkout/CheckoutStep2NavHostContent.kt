/*
 * Supplies composable content that hosts a navigation graph with two destinations. The graph
 * starts at a screen drawn by CheckoutStep2StepContent and also registers a secret code
 * verification destination whose route carries a loyaltyCard argument. Both destinations share one
 * NavHostController and one fragment, which are handed to their content and callbacks. When a
 * trace is in progress, each composed body is wrapped in start and end trace events.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.SecretCodeGraph

/**
 * Called by the composer with the current Composer and change flags. The controller and fragment
 * are fixed for the life of this instance.
 */
internal class CheckoutStep2NavHostContent(
    private val navController: NavHostController,
    private val fragment: CheckoutStep2AdditionalOrderFragment
) : (Composer?, Int) -> Unit {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            // Each traceEventStart is paired with the traceEventEnd after NavHost, and both are
            // gated on the same tracing check so that events never end up unbalanced.
            if (isTraceInProgress()) {
                traceEventStart(
                    450547405,
                    changed,
                    -1,
                    "com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep2AdditionalOrderFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CheckoutStep2AdditionalOrderFragment.kt:50)"
                )
            }
            // The start destination string must match the first route registered below, or the
            // host has no screen to show first.
            NavHost(
                navController,
                "checkoutAdditionalOrderStep2",
                null,
                null,
                {
                    // This route is the graph's start, so it is the first screen shown when the
                    // host is composed.
                    composable(
                        route = "checkoutAdditionalOrderStep2",
                        content = composableLambdaInstance(
                            525165800,
                            true,
                            CheckoutStep2StepContent(fragment, navController)
                        )
                    )
                    // The placeholder is filled from the path when navigating. For example,
                    // navigating to secretCodeVerificationGraph/ABC gives loyaltyCard = ABC.
                    val codeVerificationComposeTag = "secretCodeVerificationGraph/{loyaltyCard}"
                    // The loyaltyCard argument is configured by LoyaltyCardNavArgument when the
                    // route is registered.
                    composable(
                        route = codeVerificationComposeTag,
                        arguments = listOf(
                            navArgument("loyaltyCard", LoyaltyCardNavArgument)
                        ),
                        content = composableLambdaInstance(
                            -574211311,
                            true
                        ) { navBackStackEntry: NavBackStackEntry, composer: Composer?, changed: Int ->
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -574211311,
                                    changed,
                                    -1,
                                    "com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep2AdditionalOrderFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutStep2AdditionalOrderFragment.kt:87)"
                                )
                            }
                            // requireNotNull throws IllegalArgumentException if the entry carries
                            // no loyaltyCard string, so this screen needs a route that supplied
                            // one.
                            val loyaltyCard = requireNotNull(
                                navBackStackEntry.arguments?.getString("loyaltyCard")
                            )
                            // All three callbacks receive the fragment, and only the second and
                            // third also receive navController.
                            SecretCodeGraph(
                                null,
                                loyaltyCard,
                                CodeVerificationEventCallback(fragment = fragment),
                                SecretCodeCallbackTwo(
                                    fragment = fragment,
                                    navController = navController
                                ),
                                SecretCodeCallbackThree(
                                    fragment = fragment,
                                    navController = navController
                                ),
                                composer,
                                0,
                                1
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            Unit
                        }
                    )
                    Unit
                },
                composer,
                56,
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When nothing has changed, the previous composition of this whole group is kept as it
            // was, including the NavHost and its graph.
            composer.skipToGroupEnd()
        }
    }
}
