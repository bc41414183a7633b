/*
 * Renders one address row of a lazy list: it takes the address at the given index, passes it with
 * a selection callback to birthdayFieldTag, then may draw a divider; the divider check uses
 * addresses, not items.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.design.theme.ColorPalette

private class UserAddressFieldItemContent(
    private val items: List<DQEAddressModel>,
    private val actioner: (CreateLoyaltyCardAction) -> Unit,
    private val addresses: List<DQEAddressModel>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val address: DQEAddressModel = items[index]
        // Remembered per actioner, so the callback keeps its identity across recompositions and
        // wraps each chosen address in an AddressSelected action.
        val onAddressSelected = remember(actioner) {
            { address: DQEAddressModel -> actioner(CreateLoyaltyCardAction.AddressSelected(address)) }
        }
        birthdayFieldTag(address, onAddressSelected)
        // Divider between entries, none after the last one
        if (addresses.size > 1 && index < addresses.lastIndex) Divider(color = ColorPalette.dividerColor())
    }
}
