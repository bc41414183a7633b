/*
 * Optional extra facet fields read from JSON; rapidAccess stays null when rapid_access is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffFacetAdditionalFields(
    @SerialName("rapid_access")
    val rapidAccess: Boolean? = null,
)
