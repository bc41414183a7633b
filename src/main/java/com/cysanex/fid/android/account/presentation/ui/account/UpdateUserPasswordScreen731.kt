/*
 * Wraps a confirmation-password change callback and forwards each received string to it without
 * any change.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal class UpdateUserPasswordScreen731(
    private val onConfirmationPasswordChanged: Function1<String, Unit>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String) {
        onConfirmationPasswordChanged(it)
    }
}
