/*
 * Forwards each backdrop dismissal to the callback given at construction.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

private class BackdropDismissHandler(
    private val onBackdropDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackdropDismiss()
    }
}
