/*
 * Immutable card-entry screen state; by default the input is empty and submit is disabled, idle
 * and error-free.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach

internal data class AttachCardViewState(
    val cardNumber: String = "",
    val isSubmitEnabled: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val isSubmitError: Boolean = false,
)
