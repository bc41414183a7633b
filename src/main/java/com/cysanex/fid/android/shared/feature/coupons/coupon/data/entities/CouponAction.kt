package com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities

/**
 * What the coupons update call asks of the server for each coupon; [type] is the state sent in
 * the update body (BffCouponUpdateBody.state).
 */
enum class CouponAction(val type: String) {
    LOADTOCARD("LOADEDTOCARD"),
    UNLOADTOCARD("UNLOADTOCARD"),
    PRINT("PRINTED"),
    BURN("BURNT")
}
