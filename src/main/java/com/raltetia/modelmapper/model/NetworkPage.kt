/*
 * Serializable page record holding its id, page type and platform type as strings.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPage(
    val pageId: String,
    val pageType: String,
    val platformType: String,
)
