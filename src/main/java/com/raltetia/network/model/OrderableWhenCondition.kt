/*
 * Lists four conditions serialized under hyphenated names; the string property repeats each name
 * for use without the serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderableWhenCondition(val string: String) {
    @SerialName("is")
    Is("is"),
    @SerialName("is-not")
    IsNot("is-not"),
    @SerialName("is-below")
    IsBelow("is-below"),
    @SerialName("is-above")
    IsAbove("is-above")
}
