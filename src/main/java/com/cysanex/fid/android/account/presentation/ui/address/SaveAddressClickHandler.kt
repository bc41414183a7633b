package com.cysanex.fid.android.account.presentation.ui.address

/**
 * Turns the actioner into a plain callback that sends SaveAddressClicked.
 */
class SaveAddressClickHandler(
    private val actioner: (AddressAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(AddressAction.SaveAddressClicked)
    }
}
