package com.lorrovia.sdk.ubform

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * The custom variables the app hands the feedback SDK, which campaigns may target.
 */
class LorroviaInternal2 {
    val variables: ConcurrentMap<String, Any> = ConcurrentHashMap()
}
