/*
 * Names a fixed, closed set of coupon screens, each a singleton object holding one constant route
 * string.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.navigation

sealed class CouponDestination(
    val route: String
) {
    data object Root : CouponDestination("coupons")

    data object CouponsListOnline : CouponDestination("online")

    data object CouponsListStore : CouponDestination("store")

    /**
     * Unlike the other routes, this one has two slash-separated segments, the first matching the
     * store route's text.
     */
    data object CouponsListStoreToActivate : CouponDestination("store/activate")

    data object CouponBarcode : CouponDestination("barcode")

    data object CouponScanBarcode : CouponDestination("scan")

}
