/*
 * Decodes an optional title, link and two store payloads, leaving null for any missing key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match property names, except allSources, which is read from all_sources.
 */
@Serializable
data class BffB11CatalogDtoAllOf(
    val title: String? = null,
    val cta: BffUrlDto? = null,
    val sources: BffT9CatalogStoreDto? = null,
    @SerialName("all_sources")
    val allSources: BffT9CatalogStoreDto? = null,
)
