package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.account.Address

data class UpdatedAddress(
    val billingAddress: Address?,
    val deliveryAddress: Address?,
    val contactNumber: String?
){
    // True when at least one of the addresses or the contact number carries a value
    fun hasUpdatedField():Boolean{
        // A blank formatted address counts as empty, but a whitespace-only contact number still
        // counts as updated.
        return !(billingAddress?.formatAddress().isNullOrBlank() &&
                (deliveryAddress?.formatAddress().isNullOrBlank() &&
                        (contactNumber?.isEmpty() ?: true)))
    }
}
