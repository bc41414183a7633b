/*
 * Module-internal serializable icon reference that holds only a required name string.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCreativeIcon(
    val name: String
)
