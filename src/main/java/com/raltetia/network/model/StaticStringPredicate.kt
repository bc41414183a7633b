/*
 * Serializable record holding an input string, an EqualityWhenCondition and a fixed value string,
 * plus an empty companion object.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticStringPredicate(
    public val input: String,
    public val condition: EqualityWhenCondition,
    public val value: String,
) {
    public companion object
}
