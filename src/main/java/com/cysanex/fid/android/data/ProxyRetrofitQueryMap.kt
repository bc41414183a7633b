package com.cysanex.fid.android.data

import java.util.AbstractMap

// Exposes a multi-valued map as a flat set of key/value entries, one per value.
class ProxyRetrofitQueryMap(val original : Map<String, List<String>>) : kotlin.collections.AbstractMap<String, String>() {
    /**
     * Rebuilt on every access. The same value twice under one key collapses into a single entry.
     */
    override val entries: Set<Map.Entry<String, String>>
        get() = original
            .flatMap { entry -> entry.value.map { AbstractMap.SimpleEntry(entry.key, it) } }
            .toSet()
}
