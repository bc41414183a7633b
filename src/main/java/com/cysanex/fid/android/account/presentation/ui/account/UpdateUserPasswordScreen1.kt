/*
 * No-op callback with no parameters that does nothing when invoked.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal object UpdateUserPasswordScreen1 : Function0<Unit> {
    override fun invoke() {}
}
