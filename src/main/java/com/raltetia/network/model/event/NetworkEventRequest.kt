/*
 * Holds one network event request as a kotlinx serializable value; page instance, object data,
 * attributes and metadata have defaults and may be omitted.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties left at their defaults are not written out.
 */
@Serializable
data class NetworkEventRequest(
    val sessionId: String,
    val eventType: NetworkEventType,
    val parentGuid: String,
    val token: String,
    val pageInstanceGuid: String = "",
    val instanceGuid: String,
    val objectData: NetworkObjectData? = null,
    val attributes: List<NetworkEventNameValue> = listOf(),
    val metadata: List<NetworkEventNameValue> = listOf(),
)
