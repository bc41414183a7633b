/*
 * Screen state for verifying an entered code. A new instance starts with the default input state,
 * no error, every flag false and a timer delay of 600.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

import com.cysanex.fid.android.design.components.compose.otp.CodeInputState

data class OtpValidationState(
    val timerDelay: Long = 600L,
    val codeInputState: CodeInputState = CodeInputState.Default,
    val validationError: OtpValidationError? = null,
    val isValidating: Boolean = false,
    val isNewCodeAlreadySent: Boolean = false,
    val isSendingNewCode: Boolean = false
)
