/*
 * Function object that forwards to the back-navigation callback it was built with.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

internal class NavigationBackAction(private val onNavigationBackClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigationBackClicked()
    }
}
