/*
 * Carries order errors read from the JSON key online_order; an absent key decodes to an empty
 * list, while an explicit null stays null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderErrors(
    @SerialName("online_order")
    val onlineOrder: List<BffCommonServiceError>? = emptyList(),
)
