package com.cysanex.fid.android.account.presentation.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * The account page's way to its address form: which address to edit, the page it is opened from,
 * the delivery and billing addresses held, and the user's phone.
 * The form (`UpdateUserAddressFragmentWrapperArgs`' names) takes the category and reads the
 * addresses and phone from the account itself, so only [ActionAccountFragmentToAddress.category]
 * is handed on.
 */
class AccountFragmentDirections private constructor() {
    private data class ActionAccountFragmentToAddress(
        val category: AddressCategory,
        val source: Int,
        val deliveryAddress: Address?,
        val billingAddress: Address?,
        val phone: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_address

        override val arguments: Bundle
            get() = Bundle().apply {
                putSerializable("address_category", category)
            }
    }

    companion object {
        fun actionAccountFragmentToAddress(
            category: AddressCategory,
            source: Int,
            deliveryAddress: Address?,
            billingAddress: Address?,
            phone: String?,
        ): NavDirections = ActionAccountFragmentToAddress(category, source, deliveryAddress, billingAddress, phone)
    }
}
