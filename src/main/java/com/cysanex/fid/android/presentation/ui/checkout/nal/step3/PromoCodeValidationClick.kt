/*
 * Wraps a string callback and passes each entered code to it unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

private class PromoCodeValidationClick(
    private val onCodeValidation: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(code: String) {
        onCodeValidation(code)
    }
}
