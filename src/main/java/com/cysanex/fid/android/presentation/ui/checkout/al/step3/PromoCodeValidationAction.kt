/*
 * Wraps a code-validation callback as a function object, passing each code string through
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

internal class PromoCodeValidationAction(
    private val onCodeValidation: (String) -> Unit
) : (String) -> Unit {

    override operator fun invoke(code: String) {
        onCodeValidation(code)
    }
}
