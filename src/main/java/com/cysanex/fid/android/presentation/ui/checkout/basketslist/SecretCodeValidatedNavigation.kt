/*
 * Reacts to a validated secret code by telling the step-3 view model first, then popping the top
 * destination from the nested back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

class SecretCodeValidatedNavigation(
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // Runs before navController.popBackStack().
        checkoutStep3ViewModel.onSecretCodeValidated()
        // The Boolean that popBackStack returns is ignored, so nothing happens here when there is
        // nothing to pop.
        navController.popBackStack()
    }
}
