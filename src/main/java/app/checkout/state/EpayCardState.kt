package app.checkout.state

/**
 * What the checkout knows of the gift card (e-pay) the customer pays with, e.g. [EpayCardInUse].
 */
interface EpayCardState
