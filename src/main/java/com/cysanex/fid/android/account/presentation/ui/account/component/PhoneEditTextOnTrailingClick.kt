/*
 * Singleton trailing-click handler of type () -> Unit with an empty invoke.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

private object PhoneEditTextOnTrailingClick : () -> Unit {
    override fun invoke() { }
}
