/*
 * Models four states for step two, where Uninitialized is kept apart from Loading.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

internal sealed interface InitLoyaltyCardStepTwoViewState {

    data object Uninitialized : InitLoyaltyCardStepTwoViewState
    data object Loading : InitLoyaltyCardStepTwoViewState
    data object Success : InitLoyaltyCardStepTwoViewState

    /**
     * The exception is nullable, so an Error can be raised without any Throwable attached.
     */
    data class Error(
        val exception: Throwable?,
    ) : InitLoyaltyCardStepTwoViewState

}
