/*
 * Success callback for secret code verification that tells the step-2 view model the code was
 * validated, turns basket loading on and pops back.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavHostController
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment

internal class OnVerificationSuccess(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        fragment.checkoutStep2ViewModel.onSecretCodeValidated()
        // Loading is set to true here, whereas the navigation callbacks set it to false.
        fragment
            .findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            ?.setLoading(true)
        navController.popBackStack()
    }
}
