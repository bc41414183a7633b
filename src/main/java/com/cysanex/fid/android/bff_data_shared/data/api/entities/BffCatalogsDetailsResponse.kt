/*
 * Pairs catalog details data with the response metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep

/**
 * No field is annotated, so the JSON keys must match the property names.
 */
@Keep
data class BffCatalogsDetailsResponse(
    val data: CatalogsDetailsDataResponse? = null,
    val metadata: BffSimpleMetadata? = null
)
