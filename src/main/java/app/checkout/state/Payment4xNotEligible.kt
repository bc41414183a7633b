package app.checkout.state

/**
 * The payment service refused the customer for the payment in four instalments.
 */
data object Payment4xNotEligible : PaymentAvailability
