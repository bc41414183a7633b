/*
 * Function object that forwards to the store-search navigation callback unchanged.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

class NavigateToStoreSearchAction(private val onNavigateToStoreSearch: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateToStoreSearch()
    }
}
