/*
 * Serializable page identifier plus string attributes, with optional privacy and real-time event
 * settings.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * Both nullable fields default to null, so callers may omit them.
 */
@Serializable
public data class LayoutRequest(
    val pageIdentifier: String,
    val attributes: Map<String, String>,
    val privacyControl: PrivacyControl? = null,
    val realTimeEvents: RealTimeEvents? = null,
)
