/*
 * Describes a serializable call-to-action image with optional text fields and nested image
 * details.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any key still decodes.
 */
@Serializable
data class BffCtaImageDto(
    val uri: String? = null,
    val title: String? = null,
    val target: String? = null,
    val design: String? = null,
    val image: BffImageDetailsDto? = null
)
