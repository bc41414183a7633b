/*
 * Runs an address check for checkout. It launches a coroutine in the given scope that calls
 * onCheckDone on the first address tunnel selection. It then sends a
 * BasketValidationForAddressThrowable to the error channel, built from the service selection's
 * store and the account's phone and address.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import accountinfo.findAddress
import accountinfo.findPhone
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ValidateJob(private val model: CheckoutStep1ViewModel, private val onCheckDone: () -> Unit) {
    /**
     * The fourth argument is true when the account info is null or has no phone. fetchAccountInfo
     * is called separately for each of the last three arguments.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Call onCheckDone when the address tunnel emits, then stop this collecting coroutine
        scope.launch {
            model.addressTunnelDataProvider.observeSelection().collect {
                onCheckDone()
                this@launch.cancel()
            }
        }

        // Report the validation state through the error channel
        model.errorChannel.send(
            BasketValidationForAddressThrowable(
                model.callGetServiceSelection()?.store,
                false,
                true,
                model.fetchAccountInfo()?.findPhone() == null,
                model.fetchAccountInfo()?.findAddress(),
                model.fetchAccountInfo()?.findPhone(),
            )
        )
    }
}
