/*
 * Models one consent opt-in record decoded by kotlinx.serialization, where any missing field stays
 * null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key use_case maps to the usecase property.
 */
@Serializable
data class BffConsentOptIn(
    val name: BffConsentOptInName? = null,
    val choice: String? = null,
    @SerialName("use_case")
    val usecase: String? = null,
)
