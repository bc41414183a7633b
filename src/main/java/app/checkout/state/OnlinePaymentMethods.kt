package app.checkout.state

/**
 * The online payment methods the checkout offers, e.g. [OnlinePaymentMethodAvailable].
 */
interface OnlinePaymentMethods
