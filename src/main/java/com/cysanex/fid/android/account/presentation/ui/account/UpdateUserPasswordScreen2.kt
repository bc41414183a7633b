/*
 * No-op string callback that accepts a text value and ignores it.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal object UpdateUserPasswordScreen2 : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
