package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/** A catalog item an offer sells, with the guid and token its events are sent under. */
@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String,
    val token: String,
)
