/*
 * Passes phone text on to the callback only when it has at most 20 characters.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

internal class PhoneValueChangeHandler(private val onValueChange: (String) -> Unit): (String) -> Unit {
    override fun invoke(p1: String) {
        // A 21-character value is dropped whole rather than cut to 20, so the callback never sees
        // it.
        if (p1.count() <= 20) {
            onValueChange(p1)
        }
    }
}
