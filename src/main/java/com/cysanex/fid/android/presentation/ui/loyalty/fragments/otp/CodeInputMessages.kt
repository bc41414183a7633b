/*
 * Two mappings turn the code screens' message status and input state into the design system's OTP
 * types, so the shared code field can show them. Each `when` is an expression without an else
 * branch, so a new case added to either source type stops compiling until it is mapped here.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.design.components.compose.otp.CodeInputState
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage

/**
 * The code screens' message status as the code input shows it: a wrong, expired or refused code
 * reads as an invalid one.
 */
internal fun CodeMessageStatus.toOtpMessage(): OtpMessage = when (this) {
    is CodeMessageStatus.HelperText -> OtpMessage.HelperText(text)
    is CodeMessageStatus.HelperLink -> OtpMessage.HelperLink(text)
    is CodeMessageStatus.InfoMessage -> OtpMessage.InfoMessage(text)
    CodeMessageStatus.WrongPassword -> OtpMessage.WrongPassword
    CodeMessageStatus.UnsecuredPassword -> OtpMessage.UnsecuredPassword
    CodeMessageStatus.Uninitialized -> OtpMessage.Uninitialized
    // These five statuses all become the same message, so the field shows the same text for each
    // of them.
    CodeMessageStatus.InvalidPassword,
    CodeMessageStatus.InvalidSecretCode,
    CodeMessageStatus.InvalidOrExpiredOtp,
    CodeMessageStatus.ExpiredOTP,
    CodeMessageStatus.LimitReachedOtp -> OtpMessage.InvalidPassword
}

/**
 * Prefilled carries its code across; the other two states map one to one.
 */
internal fun CodeInputState.toOtpFieldState(): OtpFieldState = when (this) {
    CodeInputState.Default -> OtpFieldState.Default
    CodeInputState.Disabled -> OtpFieldState.Disabled
    is CodeInputState.Prefilled -> OtpFieldState.Prefilled(code)
}
