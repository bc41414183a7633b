/*
 * Loading callback passed to the step-2 screen that forwards each boolean to the basket fragment's
 * setLoading; when no basket fragment is found, the value is dropped.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment

internal class SetBasketLoadingState(
    private val fragment: CheckoutStep1AdditionalOrderFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment
            .findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            ?.setLoading(isLoading)
    }
}
