/*
 * Serializable text emphasis flags; any flag missing from input stays null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Emphasis(
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val underline: Boolean? = null
)
