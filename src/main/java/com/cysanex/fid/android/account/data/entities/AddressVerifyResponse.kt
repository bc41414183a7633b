/*
 * Models the JSON reply of an address verification call with kotlinx.serialization. The reply
 * holds an optional payload of candidate addresses and optional errors. Snake_case keys are mapped
 * to camelCase properties through @SerialName.
 */
package com.cysanex.fid.android.account.data.entities

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CustomerError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressVerifyResponse(
    val data: Data?,
    val errors: AddressAutocompleteResponse.Error?
) {
    /**
     * The list is not nullable, so a payload that is present must carry a "details" array, though
     * that array may be empty.
     */
    @Serializable
    data class Data(
        @SerialName("details")
        val addresses: List<Address>
    ) {
        /**
         * Every property is nullable, so a JSON null in any key still decodes. Coordinates arrive
         * as strings, not numbers.
         */
        @Serializable
        data class Address(
            val latitude: String?,
            val longitude: String?,
            val city: String?,
            val address: String?,
            val number: String?,
            val street: String?,
            @SerialName("street_type")
            val streetType: String?,
            @SerialName("postal_code")
            val postalCode: String?,
            @SerialName("local_place")
            val localPlace: String?,
            val cedex: String?,
            val country: String?,
            @SerialName("is_approximate_address")
            val isApproximate: Boolean?,
            @SerialName("is_valid_address")
            val isValid: Boolean?
        )
    }

    /**
     * Wraps the list of CustomerError values found under the "dqe" key.
     */
    @Serializable
    data class Error(
        @SerialName("dqe")
        val dqeErrors: List<CustomerError>
    )
}
