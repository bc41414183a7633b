/*
 * Represents the loading, success and failure outcomes of adding a promo code; getThrowable
 * returns the error only for Failure and null otherwise.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.states

sealed class AddPromoCodeNalStep3State {
    data object Loading : AddPromoCodeNalStep3State()
    data class Failure(val error: Throwable) : AddPromoCodeNalStep3State()
    data object Success : AddPromoCodeNalStep3State()

    fun getThrowable(): Throwable? {
        return (this as? Failure)?.error
    }
}
