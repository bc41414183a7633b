/*
 * Called as a no-argument function, it tells the step-3 view model the secret code was validated,
 * then pops the back stack.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

class SecretCodeValidatedAction(
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        checkoutStep3ViewModel.onSecretCodeValidated()
        navController.popBackStack()
    }

}
