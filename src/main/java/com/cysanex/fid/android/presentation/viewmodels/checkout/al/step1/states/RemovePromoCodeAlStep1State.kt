/*
 * Represents the result of removing a promo code at step 1. getThrowable returns the error only
 * for Failure and null otherwise.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.states

sealed class RemovePromoCodeAlStep1State {
    data object Loading : RemovePromoCodeAlStep1State()

    data object Success : RemovePromoCodeAlStep1State()

    data class Failure(val error: Throwable) : RemovePromoCodeAlStep1State()

    fun getThrowable(): Throwable? = (this as? Failure)?.error
}
