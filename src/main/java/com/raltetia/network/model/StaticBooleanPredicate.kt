/*
 * Pairs a BooleanWhenCondition with a fixed Boolean value, both serialized together.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticBooleanPredicate(
    val condition: BooleanWhenCondition,
    val value: Boolean
)
