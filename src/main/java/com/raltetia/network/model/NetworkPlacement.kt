/*
 * Describes one placement for kotlinx.serialization: identifiers, a token, an optional layout
 * code, an offer layout code, the targeted element selector, string settings and its slots.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlacement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: NetworkPlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<NetworkSlot>,
)
