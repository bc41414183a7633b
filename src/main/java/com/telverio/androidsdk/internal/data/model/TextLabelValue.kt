/*
 * Wraps one string in a serializable object; TextValue nests two of these.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class TextLabelValue(
    val text: String
)
