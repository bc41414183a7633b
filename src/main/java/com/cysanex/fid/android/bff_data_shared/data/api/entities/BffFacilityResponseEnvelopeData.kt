/*
 * Serializable payload holding one optional store entry, null when the field is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffFacilityResponseEnvelopeData(
    val store: BffCommonFacilityResponse? = null,
)
