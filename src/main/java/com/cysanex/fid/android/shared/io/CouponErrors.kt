package com.cysanex.fid.android.shared.io

/** The refusals of a coupon update. */
sealed class CouponErrors(message: String? = null) : Throwable(message) {

    /** The coupon can't be activated yet: its validity starts on [validityStartDate] (yyyy-MM-dd). */
    class CouponsActivationStartsOn(val validityStartDate: String) :
        CouponErrors("The coupon can be activated from $validityStartDate")
}
