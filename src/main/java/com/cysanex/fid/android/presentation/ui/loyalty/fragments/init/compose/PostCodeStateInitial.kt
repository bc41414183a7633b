package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new Compose state set to UninitializedState on each call, so the post code field
 * starts in its uninitialized step-two state.
 */
object PostCodeStateInitial :
    () -> MutableState<InitLoyaltyCardStepTwoState> {
    override operator fun invoke(): MutableState<InitLoyaltyCardStepTwoState> =
        mutableStateOf(InitLoyaltyCardStepTwoState.UninitializedState)
}
