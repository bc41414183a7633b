/*
 * Represents the result of adding a promo code at step 1. getThrowable returns the error only for
 * Failure and null otherwise.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.states

sealed class AddPromoCodeAlStep1State {
    data object Loading : AddPromoCodeAlStep1State()

    data object Success : AddPromoCodeAlStep1State()

    data class Failure(val error: Throwable) : AddPromoCodeAlStep1State()

    fun getThrowable(): Throwable? = (this as? Failure)?.error
}
