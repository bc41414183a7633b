/*
 * Lists the messages an OTP field can show: fixed cases as data objects and three cases that carry
 * their own text. Being sealed, a when over OtpMessage can be exhaustive.
 */
package com.cysanex.fid.android.design.components.compose.otp

/**
 * Several messages states are handled.
 */
sealed interface OtpMessage {
    /**
     * These overrides return what a data object prints by default.
     */
    data object Uninitialized : OtpMessage {
        override fun toString(): String {
            return "Uninitialized"
        }
    }

    data class InfoMessage(val text: String) : OtpMessage {
        override fun toString(): String {
            return "InfoMessage(text=$text)"
        }
    }

    data object WrongPassword : OtpMessage {
        override fun toString(): String {
            return "WrongPassword"
        }
    }

    data object UnsecuredPassword : OtpMessage {
        override fun toString(): String {
            return "UnsecuredPassword"
        }
    }

    data object InvalidPassword : OtpMessage {
        override fun toString(): String {
            return "InvalidPassword"
        }
    }

    /**
     * HelperLink and HelperText both wrap a plain string; only the type tells them apart.
     */
    data class HelperLink(val text: String) : OtpMessage {
        override fun toString(): String {
            return "HelperLink(text=$text)"
        }
    }

    data class HelperText(val text: String) : OtpMessage {
        override fun toString(): String {
            return "HelperText(text=$text)"
        }
    }
}
