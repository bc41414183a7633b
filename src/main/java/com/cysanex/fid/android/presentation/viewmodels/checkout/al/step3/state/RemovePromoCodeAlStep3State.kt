/*
 * Represents a remove-promo-code request as in progress, succeeded, or failed with its error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state

sealed class RemovePromoCodeAlStep3State {
    data object Loading : RemovePromoCodeAlStep3State()

    data class Failure(val error: Throwable) : RemovePromoCodeAlStep3State()

    data object Success : RemovePromoCodeAlStep3State()

    /**
     * Null for every state but Failure, so callers read the error without casting.
     */
    val throwable: Throwable? get() = (this as? Failure)?.error
}
