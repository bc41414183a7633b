/*
 * Builds the domain Address from the update-address screen state and pairs it with the telephone
 * so both can be saved; call it only while the state holds an address.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.extension

import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.AddressState
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Gives the Address first and the telephone second; the telephone is copied from the state
 * unchanged, so it may be null.
 */
fun AddressState.toModel(): Pair<Address, String?> {
    return when (this) {
        is AddressState.Address -> {
            when (this.addressCategory) {
                AddressCategory.BILLING ->
                    Address(
                        country = this.country,
                        address1 = this.address,
                        city = this.city,
                        postcode = this.postcode,
                        preference = true,
                        category = AddressCategory.BILLING,
                    ) to this.telephone

                // A delivery address adds the access details that a billing address leaves out:
                // digital code, interphone, lift, building, floor and additional info. Both kinds
                // are marked as preferred.
                AddressCategory.DELIVERY ->
                    Address(
                        country = this.country,
                        address1 = this.address,
                        city = this.city,
                        postcode = this.postcode,
                        preference = true,
                        category = AddressCategory.DELIVERY,
                        digitalCode = this.digitalCode,
                        interphone = this.interphone,
                        lift = this.lift,
                        building = this.building,
                        floor = this.floor,
                        information = this.additionalInfo,
                    ) to this.telephone
            }
        }

        // The reset state has no fields to map, so this throws IllegalStateException instead of
        // returning a default.
        AddressState.ResetAddressState -> {
            throw IllegalStateException("Current state address cannot be Reset at this stage.")
        }
    }
}
