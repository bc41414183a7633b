/*
 * Defines the closed set of events an OTP input reports; being sealed, a when over OtpAction can
 * be exhaustive without an else branch.
 */
package com.cysanex.fid.android.design.components.compose.otp

sealed interface OtpAction {
    /**
     * Its toString prints the label OnDigitListValueChanged rather than the class name, so log
     * searches must use that label.
     */
    data class OnDigitChanged(val index: Int, val digit: String) : OtpAction {
        override fun toString() = "OnDigitListValueChanged(index=$index, digit=$digit)"
    }

    data class OnFocusChanged(val index: Int, val isFocused: Boolean) : OtpAction {
        override fun toString() = "OnFocusChanged(index=$index, isFocus=$isFocused)"
    }

    data class OnPasswordVisibilityChanged(val isPasswordVisible: Boolean) : OtpAction {
        override fun toString() = "OnPasswordVisibilityStateChanged(isPasswordVisible=$isPasswordVisible)"
    }

    data class OnValidateButtonClicked(val digitCode: String) : OtpAction {
        override fun toString() = "OnValidateButtonClicked(digitCode=$digitCode)"
    }

    data object OnHelperLinkClicked : OtpAction {
        override fun toString() = "OnHelperLinkClicked"
    }
}
