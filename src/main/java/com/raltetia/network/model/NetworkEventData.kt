/*
 * Serializable wrapper mapping string keys to real-time event data; a missing events field decodes
 * as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkEventData(
    val events: Map<String, NetworkRealTimeEventData>? = null,
)
