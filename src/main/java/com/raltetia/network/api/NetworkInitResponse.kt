/*
 * Holds network initialization settings decoded through kotlinx.serialization.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * Absent session timeout and fonts become null, absent flags an empty map.
 */
@Serializable
class NetworkInitResponse(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<NetworkFontItem>? = null,
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap()
)
