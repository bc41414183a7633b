package com.cysanex.fid.android.account.presentation.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Navigation arguments of the address form graph: the address filled in, the user's telephone,
 * whether it is a billing address, and whether the user holds a loyalty card account (CFID).
 * The graph's address form (`UpdateUserAddressFragmentWrapperArgs`' names) takes the category and
 * fills itself from the account's address and phone of that category, so [address], [telephone]
 * and [isCfid] are not handed on.
 */
data class AddressFormArgs(
    val address: Address,
    val telephone: String,
    val isBilling: Boolean,
    val isCfid: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("address_category", if (this.isBilling) AddressCategory.BILLING else AddressCategory.DELIVERY)
        return result
    }
}
