/*
 * Navigation callback that clears the basket fragment's loading state, if that fragment is found,
 * and then navigates to the "giftCardEpay" route.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavHostController
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment

internal class NavigateToGiftCardEpay(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Loading is cleared before the navigate call; without a basket fragment only the
        // navigation runs.
        fragment
            .findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            ?.setLoading(false)
        navController.navigate("giftCardEpay")
    }
}
