package com.cysanex.fid.android.account.presentation.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Navigation arguments of the address form graph: the address filled in, the user's telephone,
 * whether it is a billing address, and whether the user holds a loyalty card account (CFID).
 */
data class AddressFormArgs(
    val address: Address,
    val telephone: String,
    val isBilling: Boolean,
    val isCfid: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("address", this.address)
        result.putString("telephone", this.telephone)
        result.putBoolean("isBilling", this.isBilling)
        result.putBoolean("isCfid", this.isCfid)
        return result
    }
}
