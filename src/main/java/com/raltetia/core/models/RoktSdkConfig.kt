/*
 * Mutable SDK settings: init state, millisecond timeouts, and feature flags merged from a fixed
 * local map and a remote map.
 */
package com.raltetia.core.models

import kotlin.jvm.Volatile

class RoktSdkConfig {

    /**
     * Volatile, so a write on one thread is seen by others; starts at INIT_FAILED.
     */
    @Volatile
    var initState: InitState = InitState.INIT_FAILED

    var defaultLaunchDelayMilliseconds: Int = 5000
    var clientTimeoutMilliseconds: Int = 5000
    /**
     * 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
     */
    var clientSessionTimeoutMilliseconds: Int = 30 * 60 * 1000

    val localFeatureFlags: Map<String, Boolean> = mapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )

    val remoteFeatureFlags: MutableMap<String, Boolean> = mutableMapOf()

    // A flag explicitly disabled locally stays off; otherwise the remote value decides
    fun isFeatureFlagEnabled(key: String): Boolean {
        // A key missing from both maps is off; "time-on-site" stays off whatever the remote map
        // says.
        return localFeatureFlags[key] != false && remoteFeatureFlags[key] == true
    }
}
