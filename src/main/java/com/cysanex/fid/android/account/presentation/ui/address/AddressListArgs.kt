package com.cysanex.fid.android.account.presentation.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.AddressCategory

/**
 * Navigation arguments of the address list graph: which addresses are listed (delivery or
 * billing), whether the choice is saved as the user's preference, whether a confirm button is
 * shown, and whether the list was opened from a checkout.
 * The graph's address screen is the address form of [addressCategory]
 * (`UpdateUserAddressFragmentWrapperArgs`' names): the preference saved is its `autoSaveAddress`;
 * it has no list to confirm, so [enableConfirm] and [fromCheckout] are not handed on.
 */
data class AddressListArgs(
    val addressCategory: AddressCategory,
    val savePreference: Boolean,
    val enableConfirm: Boolean,
    val fromCheckout: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("address_category", this.addressCategory)
        result.putBoolean("autoSaveAddress", this.savePreference)
        return result
    }
}
