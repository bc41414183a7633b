/*
 * Wraps an old-password change callback and passes each received string straight through to it.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal class UpdateUserPasswordScreen711(
    private val onOldPasswordChanged: Function1<String, Unit>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String) {
        onOldPasswordChanged(it)
    }
}
