package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mappers.getAddress
import mappers.getPhone

/**
 * Validate function of the view model: reports the store, address and phone state
 * of the basket validation on the error channel.
 */
internal fun CheckoutStep1ViewModelB.validate(
    scope: CoroutineScope,
    onCheckDone: () -> Unit
) {
    scope.launch {
        // Runs onCheckDone in a child coroutine, so it is not held back if the send below
        // suspends.
        launch {
            onCheckDone()
        }
        // The phone-missing flag is true when either the account info or its phone is null.
        errorChannel.send(
            // Arguments: store, foreign basket (false), validated (true), phone missing, address, phone.
            BasketValidationForAddressThrowable(
                loadCurrentService()?.store,
                false,
                true,
                loadAccountInfo()?.getPhone() == null,
                loadAccountInfo()?.getAddress(),
                loadAccountInfo()?.getPhone()
            )
        )
    }
}
