package com.raltetia.roktsdk

/**
 * How a placement is shown: its colour mode, whether it draws edge to edge, and how long its
 * layout may be served from the cache.
 */
class RoktConfig(
    val colorMode: ColorMode? = null,
    val edgeToEdgeDisplay: Boolean? = null,
    val cacheConfig: CacheConfig? = null,
) {
    enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM,
    }
}

/** Keeps a fetched layout for cacheDurationInSeconds, keyed by cacheAttributes (all when empty). */
class CacheConfig(
    val cacheDurationInSeconds: Long? = null,
    val cacheAttributes: Map<String, String>? = null,
)
