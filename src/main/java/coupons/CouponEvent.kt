package coupons

/**
 * Presence of the smart coupon a product list offers, as its view model reports it.
 */
sealed interface CouponEvent {
    data object Present : CouponEvent
    data object Absent : CouponEvent
}
