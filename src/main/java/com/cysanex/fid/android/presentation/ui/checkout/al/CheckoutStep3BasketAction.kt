/*
 * A zero-argument callback that runs the suspend basket validation as a coroutine in the
 * fragment's lifecycle scope. That coroutine is cancelled if the fragment's lifecycle is destroyed
 * first.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CheckoutStep3BasketAction(
    private val fragment: CheckoutStep2Fragment,
    private val checkoutStep3ViewModel: CheckoutStep3ViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            validateStep3Basket(checkoutStep3ViewModel, fragment)
        }
    }
}
