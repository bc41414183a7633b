/*
 * Mutable holder of three coupon image identifiers, each defaulting empty.
 */
package app.coupons2

class CouponImage (
    var damId: String = String(),
    var imagePatternId: String = String(),
    var imageName: String = String()
)
