package com.cysanex.fid.android.otpsms.presentation.ui.components

/**
 * This sealed interface `OtpSmsEvent` defines the various events that can occur during the OTP SMS
 * process. Each event represents a specific user interaction or action triggered during OTP handling.
 * The events are declared as data classes.
 */
sealed interface OtpSmsEvent {
    /**
     * Event triggered when the value of a digit in the OTP input field changes.
     * @param index The index of the digit that was changed.
     * @param digit The new value of the digit at the specified index.
     */
    data class OnDigitListValueChanged(private val index: Int, private val digit: String) : OtpSmsEvent {
        /**
         * Gets the digit value that was changed.
         * @return The new digit value as a string.
         */
        fun getDigitString() = digit

        /**
         * Gets the index of the digit that was changed.
         * @return The index of the modified digit.
         */
        fun getIndexValue() = index
    }

    /**
     * Event requesting validation of the entered OTP.
     * @param digitCode The full OTP code that was entered by the user.
     */
    data class OnValidateOtp(private val digitCode: String) : OtpSmsEvent {
        /**
         * Gets the digit code that was entered.
         * @return The entered OTP as a string.
         */
        fun getDigitCodeValue() = digitCode
    }

    /**
     * Event triggered when the focus state of a digit input field changes.
     * @param index The index of the digit field whose focus state has changed.
     * @param isFocus The new focus state (true if focused, false if not).
     */
    data class OnFocusChanged(private val index: Int, private val isFocus: Boolean) : OtpSmsEvent {
        /**
         * Gets the focus state of the digit field.
         * @return The focus state (true if focused, false otherwise).
         */
        fun isFocusedValue() = isFocus

        /**
         * Gets the index of the digit field whose focus state has changed.
         * @return The index of the digit field.
         */
        fun getIndexValue() = index
    }
}
