/*
 * Wraps a new-password change callback and forwards every received string to it unchanged.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal class UpdateUserPasswordScreen721(
    private val onNewPasswordChanged: Function1<String, Unit>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String) {
        onNewPasswordChanged(it)
    }
}
