package app.checkout.state

/**
 * Whether a payment option can be offered, e.g. [Payment4xAvailable] with its schedule.
 */
interface PaymentAvailability
