package com.raltetia.core.model.init

/**
 * Data class representation of the init response
 *
 * @property defaultLaunchDelayMilliseconds defines the minimum delay (in milliseconds) to load a layout
 * @property clientTimeoutMilliseconds defines the maximum delay (in milliseconds) the SDK should wait for a response
 * @property clientSessionTimeoutMilliseconds defines the timeout for persisting view responses
 * @property fonts list of [com.raltetia.core.model.init.FontItemModel]
 * @property featureFlags feature flags for enabling/disabling features
 */
data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<FontItemModel>? = null,
    val featureFlags: Map<String, Boolean>
)
