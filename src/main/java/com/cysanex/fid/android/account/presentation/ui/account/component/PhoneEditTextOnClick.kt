/*
 * Singleton click handler of type () -> Unit whose invoke does nothing.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

private object PhoneEditTextOnClick : () -> Unit {
    override fun invoke() { }
}
