/*
 * Decodes a list component's title, subheader, cta and description with kotlinx.serialization;
 * each field is optional and defaults to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffB1ListComponentDtoAllOf(
    val title: String? = null,
    val subheader: String? = null,
    val cta: BffUrlDto? = null,
    val description: String? = null,
)
