package com.cysanex.fid.android.shared.util.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Values kept in memory by key for the life of the process (a repository's answers, so that the
 * same request is not sent twice). An entry put with a duration leaves the cache once that time
 * has passed; the removal runs in [scope], the application's scope.
 */
class MemCache(private val scope: CoroutineScope) {

    /** One cached value. */
    class Entry(private val value: Any) {
        fun value(): Any? = value
    }

    private val entries = ConcurrentHashMap<String, Entry>()

    /** The entries cached now, by key. */
    fun entries(): Map<String, Entry> = entries.toMap()

    /** Keeps [value] under [key] until the process ends (or another value replaces it). */
    fun put(key: String, value: Any) {
        entries[key] = Entry(value)
    }

    /** Keeps [value] under [key] for [duration]; a value put again under the key meanwhile stays. */
    fun put(key: String, value: Any, duration: Duration) {
        val entry = Entry(value)
        entries[key] = entry
        scope.launch {
            delay(duration)
            entries.remove(key, entry)
        }
    }
}
