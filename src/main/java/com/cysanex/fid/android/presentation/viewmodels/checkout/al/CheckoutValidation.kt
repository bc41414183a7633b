/*
 * Posts a basket validation error built from the checkout's address and phone data, and calls
 * onCheckDone once the view model's validation notifier emits. It reads service fees and account
 * info from CheckoutStep1MVIViewModel and passes the error to postEvent as a view event.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mappers.toAddress
import mappers.toPhone
import events.ViewEvents

class CheckoutValidation(
    private val model: CheckoutStep1MVIViewModel,
    private val onCheckDone: () -> Unit
) {

    /**
     * The collector runs in its own child coroutine of scope, so invoke finishes after posting
     * without waiting for onCheckDone.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Runs the callback on the first validation event, then stops listening
        scope.launch {
            model.validationNotifier.events().collect {
                onCheckDone()
                // Here this is the launched coroutine's scope, so cancelling stops collecting
                // after one event and leaves the caller's scope running.
                this.cancel()
            }
        }

        val store = model.fetchServiceFees()?.store
        val accountInfo = model.fetchAccountInfo()

        // This is true both when account info is null and when it maps to no phone.
        val accountInfoMissing = accountInfo?.toPhone() == null
        val addressError = model.fetchAccountInfo()?.toAddress()
        val phoneError = model.fetchAccountInfo()?.toPhone()

        model.postEvent(
            ViewEvents.Error.BasketValidation(
                BasketValidationForAddressThrowable(
                    store = store,
                    missingKthEmail = false,
                    missingCountryCode = true,
                    accountInfoMissing = accountInfoMissing,
                    addressError = addressError,
                    phoneError = phoneError
                )
            )
        )
    }

}
