/*
 * Wraps a string callback in a function object that passes each entered code straight through.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

private class PromoCodeValidationAction(
    private val onCodeValidation: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(code: String) {
        onCodeValidation(code)
    }
}
