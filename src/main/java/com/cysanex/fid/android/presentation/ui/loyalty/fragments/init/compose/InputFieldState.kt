package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

/**
 * The check state of one field of the card's information step: empty, valid, invalid, or required (left empty).
 */
sealed interface InputFieldState {
    data object Empty : InputFieldState
    data object Valid : InputFieldState
    data object Invalid : InputFieldState
    data object Required : InputFieldState
}
