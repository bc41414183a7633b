/*
 * Models a search suggestions response as optional data plus optional metadata, each null when
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSearchSuggestionsResponse (
    val data: BffSearchSuggestionsResponseData? = null,
    val metadata: BffSimpleMetadata? = null,
)
