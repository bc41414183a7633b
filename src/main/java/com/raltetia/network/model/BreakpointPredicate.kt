/*
 * Serializable pairing of a condition with a string value; both fields are required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BreakpointPredicate(
    val condition: OrderableWhenCondition,
    val value: String,
)
