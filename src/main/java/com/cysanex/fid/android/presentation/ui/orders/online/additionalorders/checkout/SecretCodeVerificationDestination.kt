/*
 * Navigation destination hosting the secret code verification flow: it reads the loyalty card id
 * from the back-stack entry and renders secretCodeGraph with callbacks tied to the checkout
 * fragment and nav controller. Screen-entry events go to analytics, success pops back after
 * notifying the view model, cancel pops back and errors become a notification.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.secretCodeGraph

internal class SecretCodeVerificationDestination(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : (
    AnimatedContentScope,
    NavBackStackEntry,
    Composer,
    Int
) -> Unit {

    override fun invoke(
        animatedContentScopeReceiver: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        ignored: Int
    ) {
        // A missing "loyaltyCard" argument throws IllegalArgumentException instead of rendering
        // with no id.
        val loyaltyCardId = requireNotNull(navBackStackEntry.arguments?.getString("loyaltyCard"))
        secretCodeGraph(
            loyaltyCardId = loyaltyCardId,
            onEvent = VerificationEventHandler(fragment),
            onSuccess = OnVerificationSuccess(fragment, navController),
            onCancel = OnVerificationCancel(fragment, navController),
            onError = OnVerificationError(fragment),
            composer = composer
        )
    }
}
