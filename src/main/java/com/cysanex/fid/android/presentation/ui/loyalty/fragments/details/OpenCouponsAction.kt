/*
 * Wraps openCoupons as a callback, so each call logs the coupons click and then navigates.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class OpenCouponsAction(
    private val fragment: LoyaltyDetailViewFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openCoupons()
    }
}
