/*
 * Parses a saved label back into an InitLoyaltyCardStepTwoState, reversing InputFieldStateToString
 * when field state is restored.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

object InputFieldStateFromString :
    (String) -> InitLoyaltyCardStepTwoState {
     /**
      * Matching is exact and case-sensitive, so any other label, such as "valid", throws an
      * IllegalArgumentException that names it.
      */
     override operator fun invoke(savedValue: String): InitLoyaltyCardStepTwoState = when (savedValue) {
        "Valid" -> InitLoyaltyCardStepTwoState.ValidState
        "Error" -> InitLoyaltyCardStepTwoState.ErrorState
        "EmptyFieldError" -> InitLoyaltyCardStepTwoState.EmptyFieldErrorState
        "Empty" -> InitLoyaltyCardStepTwoState.EmptyState
        "Uninitialized" -> InitLoyaltyCardStepTwoState.UninitializedState
        else -> throw IllegalArgumentException("Unknown state: $savedValue")
    }
}
