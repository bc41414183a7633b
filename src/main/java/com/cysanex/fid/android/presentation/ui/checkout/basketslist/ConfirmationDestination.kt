/*
 * Shows the checkout confirmation screen from the state of a CheckoutConfirmationParamsViewModel
 * owned by the "checkoutStep1Al" entry, so it reads state set on earlier steps. Two navigation
 * controllers take part: the Compose navController handles up navigation through w0, while the
 * fragment's own controller leaves the flow after the animation and opens the client-benefit web
 * view.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.checkoutConfirmationStateful
import com.cysanex.fid.android.shared.extension.popBackStack
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewArgs

internal class ConfirmationDestination(
    private val navController: NavHostController,
    private val fragment: CheckoutBasketsListFragment
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // The view model is scoped to the checkout step 1 entry so it is shared across the flow
        val parentEntry = remember(it) { navController.getBackStackEntry(route = "checkoutStep1Al") }

        val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel(parentEntry)

        checkoutConfirmationStateful(
            checkoutConfirmationParams = checkoutConfirmationParamsViewModel.state,
            onAnimationEnd = {

                if (checkoutConfirmationParamsViewModel.state?.component5() == true) {
                    // Runs only when state is non-null and its fifth component is true, because ==
                    // true treats null as false. It happens before navigateAfterCheckout in the
                    // same callback.
                    fragment.popBackStack(R.id.scanAndGo)
                }

                fragment.navigator.navigateAfterCheckout(fragment.findNavController())
            },
            onNavigateUp = navController::w0,
            onClientBenefit2 = {

                fragment.findNavController().navigate(
                    resId = R.id.action_to_checkoutConfirmationWebView,
                    args = WebViewArgs(
                        fragment.appEnvironment.baseUrl,
                        fragment.getString(R.string.beneficial_client_url)
                    ).toBundle()
                )
            }

        )

    }

}
