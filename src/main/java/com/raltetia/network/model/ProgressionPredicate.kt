/*
 * Serializable pairing of a condition with a string value, both required when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProgressionPredicate(
    public val condition: OrderableWhenCondition,
    public val value: String,
)
