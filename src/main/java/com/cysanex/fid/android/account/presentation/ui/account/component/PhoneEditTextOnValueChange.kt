/*
 * Singleton (String) -> Unit that discards each string it receives.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

private object PhoneEditTextOnValueChange : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
