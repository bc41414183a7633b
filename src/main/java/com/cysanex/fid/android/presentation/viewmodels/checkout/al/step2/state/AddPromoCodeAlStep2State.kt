/*
 * Represents the loading, failure and success outcomes of adding a promo code; only Failure
 * carries an error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

sealed class AddPromoCodeAlStep2State {

    data object Loading : AddPromoCodeAlStep2State()
    data class Failure(val error: Throwable) : AddPromoCodeAlStep2State()
    data object Success : AddPromoCodeAlStep2State()

    /**
     * Yields the wrapped error for Failure and null for Loading or Success.
     */
    val throwable: Throwable?
        get() = (this as? Failure)?.error

}
