/*
 * Reports a checkout failure to the fragment's confirmation analytics. Only for a dematerialized
 * flow failing with CheckoutPaymentResponseThrowable does it then fill the shared confirmation
 * parameters from the error, the nav args and the loaded basket, and open the confirmation route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import resource.data

class CheckoutErrorHandler(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val navController: NavController,
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, isDematerialized: Boolean) {
        // a() is used only for a CheckoutResponseThrowable; any other error falls back to its
        // message, and orEmpty below turns a null result into an empty string for tracking.
        val transactionId = if (error is CheckoutResponseThrowable) error.a() else error.message
        fragment.checkoutConfirmationAnalytics.trackError(transactionId.orEmpty())
        if (isDematerialized && error is CheckoutPaymentResponseThrowable) {
            val originCode = error.b()
            val orderId = fragment.navArgs.orderId
            val basketType = fragment.viewModel.basketState.value.data()?.type
            val idPrestation = error.c()
            // The same a()-then-message fallback as above, but left nullable here.
            val transId = error.a() ?: error.message
            val bundle = fragment.navArgs.bundle

            checkoutConfirmationParamsViewModel.updateStateWithDefaults(
                originCode = originCode,
                noCommandIdConf = idPrestation,
                transId = transId,
                basketType = basketType,
                bundle = bundle,
                isAlternativeCheckout = true,
                orderId = orderId
            )

            // This runs after the state update so the confirmation screen reads the values just
            // written.
            navController.navigate(route = CheckoutConfirmationRoute.route)
        }
    }
}
