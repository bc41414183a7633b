/*
 * Pairs a Long timestamp with a Long value, serialized under their property names.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PointValue(
    val timestamp: Long,
    val value: Long,
)
