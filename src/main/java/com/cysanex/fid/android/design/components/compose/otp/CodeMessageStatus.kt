/*
 * A closed set of message statuses for a code entry field. HelperText, HelperLink and InfoMessage
 * carry caller-supplied text. The rest are payload-free data objects, so a when-expression can
 * match every case exhaustively.
 */
package com.cysanex.fid.android.design.components.compose.otp

sealed interface CodeMessageStatus {
    data class HelperText(val text: String) : CodeMessageStatus

    data class HelperLink(val text: String) : CodeMessageStatus

    data object Uninitialized : CodeMessageStatus

    data object InvalidOrExpiredOtp : CodeMessageStatus

    data object ExpiredOTP : CodeMessageStatus

    data object LimitReachedOtp : CodeMessageStatus

    data class InfoMessage(val text: String) : CodeMessageStatus

    data object WrongPassword : CodeMessageStatus

    data object InvalidPassword : CodeMessageStatus

    data object InvalidSecretCode : CodeMessageStatus

    data object UnsecuredPassword : CodeMessageStatus
}
