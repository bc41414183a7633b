/*
 * Serializable value holding a page's id, page type and platform type as strings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer for this class's three properties.
 */
@Serializable
data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String
)
