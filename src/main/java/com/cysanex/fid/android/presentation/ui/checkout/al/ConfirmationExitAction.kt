/*
 * Handles leaving the confirmation screen. When the stored confirmation params show that the user
 * switched from home delivery to take-away, it first pops back to checkoutFragment. Then, whenever
 * a parent checkout fragment exists, it pops that parent's back stack up to and including
 * checkoutMainFragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.shared.extension.popBackStack

internal class ConfirmationExitAction(
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val fragment: CheckoutStep2Fragment
) : () -> Unit {

    override fun invoke() {
        onBackFromConfirmation()
    }

    fun onBackFromConfirmation() {
        // A null state skips this first pop entirely.
        checkoutConfirmationParamsViewModel.getState()?.let { checkoutConfirmationParams ->
            if (checkoutConfirmationParams.isUserSelectedHomeDeliveryToTakeAway) {
                popBackStack(
                    fragment = fragment,
                    destinationId = R.id.checkoutFragment,
                )
            }
        }
        val parentFragment = fragment.parentCheckoutFragment()
        if (parentFragment != null) {
            NavHostFragment.findNavController(parentFragment).popBackStack(R.id.checkoutMainFragment, true)
        }
    }
}
