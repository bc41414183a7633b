/*
 * Serializable pair of optional cta and visuals values, both defaulting to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class OnAdRendering(
    val cta: OneAdCta? = null,
    val visuals: OneAdVisual? = null,
)
