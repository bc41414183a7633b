package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse
import com.cysanex.fid.android.domain.models.account.Address

/**
 * The category is sent as its enum constant name, and key is sent as the body's key.
 */
fun Address.toAddressBody(): AddressUserResponse = AddressUserResponse(
    address1 = address1,
    address2 = address2,
    address3 = address3,
    city = city,
    postcode = postcode,
    category = category.name,
    preference = preference,
    country = country,
    key = key,
)
