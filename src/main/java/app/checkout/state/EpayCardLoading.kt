package app.checkout.state

/**
 * The gift card's balance is being read.
 */
data object EpayCardLoading : EpayCardState
