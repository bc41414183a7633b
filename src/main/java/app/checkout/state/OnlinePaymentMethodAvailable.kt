/*
 * Wraps the list of payment method states offered for online payment.
 */
package app.checkout.state

data class OnlinePaymentMethodAvailable(
    val methods: List<PaymentMethodState>
) : OnlinePaymentMethods
