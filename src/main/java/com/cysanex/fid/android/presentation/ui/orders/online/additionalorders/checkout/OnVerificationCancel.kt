package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavHostController
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment

internal class OnVerificationCancel(
    private val fragment: CheckoutStep1AdditionalOrderFragment,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Unlike OnVerificationSuccess, the view model is not notified; only the loading state and
        // the pop run.
        fragment
            .findFragmentOfType(BasketAdditionalOrderFragment::class.java)
            ?.setLoading(false)
        navController.popBackStack()
    }
}
