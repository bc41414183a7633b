/*
 * Wraps a String callback and forwards each invoked code to it unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

private class PromoCodeSectionValidation(
    val onCodeValidation: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(code: String) {
        onCodeValidation(code)
    }
}
