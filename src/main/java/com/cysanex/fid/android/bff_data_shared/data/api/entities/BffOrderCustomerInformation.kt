/*
 * Serializable customer details for an order; every field is nullable and defaults to null when
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations map snake_case keys such as contact_number and first_name onto the
 * camelCase properties.
 */
@Serializable
data class BffOrderCustomerInformation(
    @SerialName("contact_number") val contactNumber: String? = null,
    val email: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    val id: Long? = null,
    @SerialName("last_name") val lastName: String? = null,
    val civility: String? = null,
)
