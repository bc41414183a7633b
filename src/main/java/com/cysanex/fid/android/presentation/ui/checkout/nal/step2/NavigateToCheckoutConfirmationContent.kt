/*
 * Hosts the checkout confirmation screen in a Compose navigation destination and binds it to a
 * params view model owned by the "nalGraph" entry, so every destination asking that entry gets the
 * same instance. Placing an order may yield a value that is offered to the system share chooser.
 * Back pops the inner Compose controller, while cancel navigates up the fragment's own controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.checkoutConfirmationStateful

@Composable
private fun AnimatedContentScope.NavigateToCheckoutConfirmationContent(
    navController: NavController,
    fragment: NonFoodCheckoutStep2Fragment,
    navBackStackEntry: NavBackStackEntry
) {
    // The params view model is scoped to the "nalGraph" back stack entry
    val backStackEntry = remember(navBackStackEntry) {
        // Throws IllegalArgumentException if no "nalGraph" entry is on the back stack; remember
        // repeats the lookup only when navBackStackEntry changes.
        navController.getBackStackEntry("nalGraph")
    }
    val checkoutConfirmationParamsViewModel =
        hiltViewModel<CheckoutConfirmationParamsViewModel>(viewModelStoreOwner = backStackEntry)
    checkoutConfirmationStateful(
        state = checkoutConfirmationParamsViewModel.state,
        onSubmitCheckout = {
            checkoutConfirmationParamsViewModel.placeOrder {
                fragment.findNavController().apply {
                    // A null result from placeOrder starts nothing.
                    it?.let {
                        fragment.startActivity(
                            Intent.createChooser(
                                Intent().apply {
                                    // The placeOrder result becomes the subject of a plain-text
                                    // send intent, and the chooser gets no title.
                                    action = Intent.ACTION_SEND
                                    putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        it
                                    )
                                    type = "text/plain"
                                },
                                null
                            )
                        )
                    }
                }
            }
        },
        onBackButtonClicked = {
            navController.popBackStack()
        },
        onCancelButtonClicked = {
            fragment.findNavController().navigateUp()
        }
    )
}
