package com.cysanex.fid.android.account.data.entities

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AddressUserResponse

/**
 * An address of the customer as the customers API sends and takes it: the BFF's address body
 * (extentions/AccountAddressResponse.kt builds it from a domain Address).
 */
typealias AccountAddressResponse = AddressUserResponse
