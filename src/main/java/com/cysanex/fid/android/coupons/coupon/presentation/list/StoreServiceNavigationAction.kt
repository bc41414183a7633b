/*
 * Adapts the boolean navigation callback into a no-argument action that always passes false.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

internal class StoreServiceNavigationAction(
    private val onNavigateToStoreService: (Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onNavigateToStoreService(false)
    }
}
