/*
 * Exposes the two navigation actions that leave the first additional-order checkout step. Each is
 * an ActionOnlyNavDirections that carries only an action resource id and no arguments. The private
 * constructor leaves the companion functions as the only way to obtain them.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

@StabilityInferred(parameters = 1)
class CheckoutStep1AdditionalOrderFragmentDirections private constructor() {
  companion object {
    fun actionCheckoutStep1AdditionalFragmentToCheckoutAdditionalOrderPaymentFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutStep1AdditionalFragment_to_checkoutAdditionalOrderPaymentFragment)

    fun actionAdditionalOrderToCheckoutConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additional_order_to_checkoutConfirmationFragment)
  }
}
