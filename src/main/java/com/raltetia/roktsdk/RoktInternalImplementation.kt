package com.raltetia.roktsdk

import com.raltetia.core.models.PartnerCacheConfig

private const val API_BASE_URL_PROD = "https://mobile-api.vendor.example"
private const val API_BASE_URL_STAGE = "https://mobile-api.stage.vendor.example"
private const val API_BASE_URL_DEMO = "https://mobile-api-demo.vendor.example"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"
private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"

/**
 * Durations outside 1..5400 seconds fall back to 5400, e.g. 0 or 6000 become 5400; a null
 * attribute map becomes empty.
 */
fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    return PartnerCacheConfig(
        cacheDurationInSeconds!!.takeIf { it in 1..5400 } ?: 5_400L,
        cacheAttributes ?: mapOf()
    )
}
