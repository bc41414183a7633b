/*
 * Wraps an address action callback as a no-argument function that sends the back-pressed action
 * each time it is invoked.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressActions

class BackPressedHandler(
    private val actioner: (UpdateUserAddressActions) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(UpdateUserAddressActions.OnBackPressed)
    }
}
