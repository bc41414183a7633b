/*
 * Serializable two-way equality test, where each constant's wire name matches its string property.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EqualityWhenCondition(val string: String) {
    @SerialName("is")
    Is("is"),
    @SerialName("is-not")
    IsNot("is-not")
}
