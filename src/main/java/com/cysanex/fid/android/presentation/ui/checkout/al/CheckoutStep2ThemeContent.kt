/*
 * Renders the step 3 checkout screen and supplies each of its callbacks as a separate action
 * object bound to the fragment or the nav controller. The express slot is read fresh from the step
 * 2 view model at each composition. The submit action receives the fragment, both view models
 * passed in from the nav content, and the nav controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.checkoutStep3Stateful
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

internal class CheckoutStep2ThemeContent(
    private val fragment: CheckoutStep2Fragment,
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val isPostOrderSubstitutionEnabled: Boolean,
    private val navController: NavHostController,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The slot is read here rather than passed in, so it comes from the same source that
        // CheckoutStep2NavContent uses for setHasExpressSlot.
        val expressSlot = fragment.getStep2ViewModel().getExpressSlot()
        checkoutStep3Stateful(
            checkoutStep3ViewModel = checkoutStep3ViewModel,
            expressSlotDisplay = expressSlot,
            isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
            onEditPhoneClick = CheckoutStep2Action1(fragment),
            onGoToPayment = CheckoutStep2Action2(fragment),
            onUpNavigation = CheckoutStep2Action3(navController),
            onNavigateToGetTheDiscount = CheckoutStep2Action4(navController),
            onNavigateToPaymentDetail = CheckoutStep2Action5(navController),
            onNavigateToAlreadyDeliveredProducts = CheckoutStep2Action6(navController, isPostOrderSubstitutionEnabled),
            onNavigateToRejectedProducts = CheckoutStep2Action7(navController, isPostOrderSubstitutionEnabled),
            submitCheckout = SubmitCheckoutAction(
                fragment,
                checkoutStep3ViewModel,
                checkoutConfirmationParamsViewModel,
                navController
            )
        )
    }
}
