/*
 * Holds an optional title, URL and picture for kotlinx serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is missing.
 */
@Serializable
data class BffB16QuickAccessComponentDtoAllOf(
    val title: String? = null,
    val url: BffUrlDto? = null,
    val picto: BffImageDetailsDto? = null,
)
