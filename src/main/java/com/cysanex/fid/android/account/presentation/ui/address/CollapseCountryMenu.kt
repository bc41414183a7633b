/*
 * Callback that closes the country drop-down by sending OnExpendedCountryDropDownMenu(false) to
 * the actioner.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressActions

internal class CollapseCountryMenu(
    private val actioner: (UpdateUserAddressActions) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner.invoke(UpdateUserAddressActions.OnExpendedCountryDropDownMenu(false))
    }
}
