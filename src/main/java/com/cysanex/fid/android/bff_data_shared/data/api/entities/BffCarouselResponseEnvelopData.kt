/*
 * Nests the carousel under a "carousel" key, which decodes to null when missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCarouselResponseEnvelopData(
    val carousel: BffCarouselResponse? = null
)
