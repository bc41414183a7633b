/*
 * Models an address-autocomplete JSON response for kotlinx.serialization: an optional block of
 * candidate addresses and an optional block of errors, with snake_case keys mapped to camelCase
 * properties.
 */
package com.cysanex.fid.android.account.data.entities

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CustomerError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both blocks are nullable, and nothing here requires either one to be present.
 */
@Serializable
data class AddressAutocompleteResponse(
    val data: Data?,
    val errors: Error?
) {
    @Serializable
    data class Data(
        val addresses: List<Address>
    ) {
        /**
         * Each field accepts a JSON null, so callers must handle any missing part of a candidate.
         */
        @Serializable
        data class Address(
            val label: String?,
            val number: String?,
            @SerialName("street_type")
            val streetType: String?,
            val input: String?,
            val country: String?,
            val street: String?,
            @SerialName("postal_code")
            val postalCode: String?,
            val city: String?,
            @SerialName("local_place")
            val localPlace: String?,
            @SerialName("sub_locality")
            val subLocality: String?
        )
    }

    /**
     * Errors are read from the "dqe" key into a non-null list.
     */
    @Serializable
    data class Error(
        @SerialName("dqe")
        val dqeErrors: List<CustomerError>
    )
}
