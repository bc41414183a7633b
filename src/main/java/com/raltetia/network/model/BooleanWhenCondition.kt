/*
 * Maps boolean conditions to hyphenated wire names; the string property repeats each serial name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class BooleanWhenCondition(val string: String) {
    @SerialName("is-true") IsTrue("is-true"),
    @SerialName("is-false") IsFalse("is-false")
}
