/*
 * Outer response object that pairs the carousel payload with its metadata; either may be absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCarouselResponseEnvelop(
    val data: BffCarouselResponseEnvelopData? = null,
    val metadata: BffSimpleMetadata? = null,
)
