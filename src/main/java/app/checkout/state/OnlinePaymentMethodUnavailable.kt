package app.checkout.state

/**
 * The payment methods could not be loaded.
 */
data object OnlinePaymentMethodUnavailable : OnlinePaymentMethods
