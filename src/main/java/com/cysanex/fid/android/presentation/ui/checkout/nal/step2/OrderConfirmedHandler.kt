/*
 * Handles a confirmed order by writing the confirmation model, the loaded basket's type and the
 * fragment's bundle into the shared confirmation parameters, marked as alternative checkout, then
 * navigating to the confirmation route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import resource.data

class OrderConfirmedHandler(
    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavController
) : (OrderConfirmationModel) -> Unit {
    override fun invoke(orderConfirmation: OrderConfirmationModel) {
        checkoutConfirmationParamsViewModel.updateStateWithDefaults(
            orderConfirmationModel = orderConfirmation,
            basketType = fragment.viewModel.basketState.value.data()?.type,
            bundle = fragment.navArgs.bundle,
            isAlternativeCheckout = true,
        )
        // Navigation follows the update so the confirmation screen reads the new state.
        navController.navigate(route = CheckoutConfirmationRoute.route)
    }
}
