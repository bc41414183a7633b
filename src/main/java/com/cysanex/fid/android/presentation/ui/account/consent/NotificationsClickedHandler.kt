/*
 * Forwards a notifications click to the actioner as the NotificationsClicked event.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

internal class NotificationsClickedHandler(
    private val actioner: (ConsentEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(ConsentEvent.NotificationsClicked)
    }
}
