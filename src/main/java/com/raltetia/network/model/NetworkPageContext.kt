package com.raltetia.network.model

import kotlinx.serialization.Serializable

/** The page a layout response belongs to: its id, the guid of this showing and its token. */
@Serializable
data class NetworkPageContext(
    val pageInstanceGuid: String,
    val pageId: String,
    val token: String,
)
