/*
 * Serializable pair of required url and title strings for a creative link.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLink(
    val url: String,
    val title: String,
)
