/*
 * Decodes an alert-banner payload into optional banner entries and metadata, both null when
 * missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffAlertBannersResponse(
    val data: List<BffAlertBannersResponseData>? = null,
    val metadata: BffSimpleMetadata? = null
)
