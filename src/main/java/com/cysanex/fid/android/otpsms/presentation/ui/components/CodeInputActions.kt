/*
 * Sealed set of code-input actions; index selects the box, and OnValidateOtp carries the full
 * entered code.
 */
package com.cysanex.fid.android.otpsms.presentation.ui.components

internal sealed interface CodeInputActions {

    data class OnDigitListValueChanged(val index: Int, val digit: String) : CodeInputActions

    data class OnFocusChanged(val index: Int, val isFocus: Boolean) : CodeInputActions

    data class OnValidateOtp(val digitCode: String) : CodeInputActions

}
