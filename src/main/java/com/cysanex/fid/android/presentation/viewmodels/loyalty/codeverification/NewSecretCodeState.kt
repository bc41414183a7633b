/*
 * Screen state for entering a new code; by default there is no error and no validation running.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

data class NewSecretCodeState(
    val validationError: NewSecretCodeError? = null,
    val isValidating: Boolean = false
)
