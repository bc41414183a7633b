package com.cysanex.fid.android.account.presentation.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.AddressCategory

/**
 * Navigation arguments of the address list graph: which addresses are listed (delivery or
 * billing), whether the choice is saved as the user's preference, whether a confirm button is
 * shown, and whether the list was opened from a checkout.
 */
data class AddressListArgs(
    val addressCategory: AddressCategory,
    val savePreference: Boolean,
    val enableConfirm: Boolean,
    val fromCheckout: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("addressCategory", this.addressCategory)
        result.putBoolean("savePreference", this.savePreference)
        result.putBoolean("enableConfirm", this.enableConfirm)
        result.putBoolean("fromCheckout", this.fromCheckout)
        return result
    }
}
