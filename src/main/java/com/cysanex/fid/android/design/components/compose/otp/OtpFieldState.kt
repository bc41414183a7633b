/*
 * Models the three states an OTP field can be in; only Prefilled carries data, a code string
 * printed in its toString.
 */
package com.cysanex.fid.android.design.components.compose.otp

/**
 * OTP field states handling.
 */
sealed interface OtpFieldState {
    data object Default : OtpFieldState {
        override fun toString(): String = "Default"
    }

    data object Disabled : OtpFieldState {
        override fun toString(): String = "Disabled"
    }

    data class Prefilled(val code: String) : OtpFieldState {
        override fun toString(): String = "Prefilled(code=$code)"
    }
}
