/*
 * Serializable attribute with a customer label, type code and value, decoded from the keys
 * customer_label and type_code; each field is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffNonFoodAttributes(
    @SerialName("customer_label")
    val customerLabel: String? = null,
    @SerialName("type_code")
    val typeCode: String? = null,
    val value: String? = null,
)
