/*
 * Wraps a suggestion tap as a no-argument callback that sends OnSuggestedAddressClicked with the
 * captured address model to the actioner.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressActions
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

internal class AddressSuggestionClick(
    private val actioner: (UpdateUserAddressActions) -> Unit,
    private val item: DQEAddressModel,
) : () -> Unit {
    override fun invoke() {
        // Sends the item fixed at construction, so each row reports its own address.
        actioner.invoke(UpdateUserAddressActions.OnSuggestedAddressClicked(item))
    }
}
