/*
 * Supplies the composable content for the baskets list destination. It gets a
 * CheckoutBasketsListViewModel through Hilt and wraps the screen in oneAppThemeM3. It then passes
 * checkoutBasketsListStateful callbacks that either delegate to the hosting
 * CheckoutBasketsListFragment or navigate with the NavHostController. Both fragment and controller
 * are constructor fields, so each callback reaches them when it fires, not when composed.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel

internal class CheckoutBasketsListNavContent(
    private val fragment: CheckoutBasketsListFragment,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // With no owner argument, hiltViewModel scopes the model to the current back stack entry,
        // so the same instance survives recomposition while this destination stays on the stack.
        val model = hiltViewModel<CheckoutBasketsListViewModel>()

        val isCheckoutFastAl by model.isCheckoutFastAl.collectAsState()

        oneAppThemeM3 {
            // goToLastOrders tracks the CTA event first; if the fragment's activity is not a
            // BottomNavActivity, the as? cast yields null and only the event is logged.
            checkoutBasketsListStateful(
                viewModel = model,
                analytics = fragment.analytics,
                contactUs = fragment::contactUs,
                addPromoCode = {
                    navController.navigate(
                        CHECKOUT_PROMO_CODE, navOptions {
                            launchSingleTop = true
                            // Together with launchSingleTop, popping the promo code route
                            // inclusively means repeated taps leave at most one promo code entry
                            // on the stack rather than piling up duplicates.
                            popUpTo(CHECKOUT_PROMO_CODE) {
                                inclusive = true
                            }
                        }
                    )
                },
                gotoProductOffers = fragment::gotoOfferService,
                openCGVLink = fragment::openLinkCGV,
                gotoSelectedProductsMRU = fragment::openScanOfTheDay,
                navigateUp = fragment::navigateUp,
                scanClicked = fragment::openScan,
                goToLastOrders = {
                    fragment.analytics.trackEvent(CtaEvent.GO_TO_LAST_ORDERS.eventName)
                    (fragment.activity as? BottomNavActivity)?.openOrderHistory()
                },
            )
        }
    }
}
