/*
 * Pairs a payment method type with a loading flag that defaults to false.
 */
package app.checkout.state

import com.cysanex.fid.android.data.entities.PaymentMethodType

data class PaymentMethodState(
    val paymentMethodType: PaymentMethodType,
    val isLoading: Boolean = false
)
