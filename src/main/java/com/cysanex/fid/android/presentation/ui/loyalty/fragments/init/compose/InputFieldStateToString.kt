package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.runtime.saveable.SaverScope

/**
 * Turns each step-two field state into a fixed label that can be saved through a SaverScope, the
 * reverse of InputFieldStateFromString.
 */
object InputFieldStateToString :
    (SaverScope, InitLoyaltyCardStepTwoState) -> String {
     /**
      * The scope is unused, and each label must match the one InputFieldStateFromString expects,
      * or restoring throws. With no else branch, a new state value won't compile until it gets a
      * label here.
      */
     override operator fun invoke(scope: SaverScope, state: InitLoyaltyCardStepTwoState): String = when (state) {
        InitLoyaltyCardStepTwoState.ValidState -> "Valid"
        InitLoyaltyCardStepTwoState.ErrorState -> "Error"
        InitLoyaltyCardStepTwoState.EmptyFieldErrorState -> "EmptyFieldError"
        InitLoyaltyCardStepTwoState.EmptyState -> "Empty"
        InitLoyaltyCardStepTwoState.UninitializedState -> "Uninitialized"
    }
}
