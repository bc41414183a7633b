/*
 * Serializable presence check, where each SerialName fixes wire text equal to that constant's
 * string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistenceWhenCondition(val string: String) {
    @SerialName("exists")
    Exists("exists"),
    @SerialName("not-exists")
    NotExists("not-exists")
}
