package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.shared.extension.popBackStack

/**
 * Action run when leaving the checkout confirmation. It pops the back stack of the
 * checkout fragment, going back to step 1 first for additional orders.
 *
 * @param model          The [CheckoutConfirmationParamsViewModel] holding the confirmation state.
 * @param step2Fragment  The [NonFoodCheckoutStep2Fragment] giving access to the checkout fragment.
 */
class CheckoutConfirmationPopAction(
    private val model: CheckoutConfirmationParamsViewModel,
    private val step2Fragment: NonFoodCheckoutStep2Fragment
): () -> Unit {

    /**
     * Order matters: additional orders first return this fragment to step 1, then the checkout
     * fragment's stack is popped. If the checkout fragment is not found, that second pop is
     * skipped.
     */
    override fun invoke() {

        // Additional orders go back to step 1 first
        if (model.getState()?.isAdditionalOrder == true) {
            step2Fragment.popBackStack(R.id.step1)
        }
        // Pop the checkout fragment's back stack, including its start destination
        step2Fragment.checkoutFragment?.findNavController()?.popBackStack(R.id.carrefourTout, true)
    }
}
