/*
 * Represents the loading, failure and success outcomes of removing a promo code, shaped like the
 * add-promo-code state.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

sealed class RemovePromoCodeAlStep2State {

    data object Loading : RemovePromoCodeAlStep2State()
    data class Failure(val error: Throwable) : RemovePromoCodeAlStep2State()
    data object Success : RemovePromoCodeAlStep2State()

    /**
     * Returns the wrapped error for Failure and null for Loading or Success.
     */
    val throwable: Throwable?
        get() = (this as? Failure)?.error

}
