/*
 * Wraps catalog data with its metadata, and either part may be null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep

@Keep
data class CatalogResponse(
    val data: CatalogDataResponse? = null,
    val metadata: BffSimpleMetadata? = null
)
