package com.cysanex.fid.android.account.presentation.ui.address

internal class CollapseCountryMenu(
    private val actioner: (AddressAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Always sends false, so this only ever closes the country menu.
        actioner.invoke(AddressAction.ExpendedCountryDropDownMenu(false))
    }
}
