/*
 * Models a footer's selected and unselected states, decoded from JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Properties read the JSON keys selected and unselected; an absent key gives null.
 */
@Serializable
data class OneAdFooter(
    @SerialName("selected")
    val productSelected: OneAdSelection? = null,
    @SerialName("unselected")
    val productUnSelected: OneAdSelection? = null
)
