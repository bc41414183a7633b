/*
 * Represents the loading, success and failure outcomes of removing a promo code; getThrowable
 * returns the error only for Failure and null otherwise.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.states

sealed class RemovePromoCodeNalStep3State {
    data object Loading : RemovePromoCodeNalStep3State()
    data class Failure(val error: Throwable) : RemovePromoCodeNalStep3State()

    data object Success : RemovePromoCodeNalStep3State()

    fun getThrowable(): Throwable? {
        return (this as? Failure)?.error
    }
}
