/*
 * Serializable metric series; every field lacks a default, so each key must be present.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SeriesValue(
    val metric: String,
    val points: List<PointValue>,
    val tags: List<String>
)
