/*
 * Serializable pairing of an OrderableWhenCondition with a string value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class PositionPredicate(
    public val condition: OrderableWhenCondition,
    public val value: String
)
