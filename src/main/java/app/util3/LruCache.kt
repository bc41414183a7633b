/*
 * Wraps an access-ordered LinkedHashMap, so iteration runs from least to most recently used entry.
 */
package app.util3

/** Map wrapper keeping its entries in access order, least recently used first. */
class LruCache<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75F) {

    /**
     * The true flag makes gets, not only puts, move an entry to the end.
     */
    @JvmField
    val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    /**
     * Re-inserts entries in the source's recency order.
     */
    constructor(original: LruCache<out K, V>) : this() {
        for (entry in original.getEntries()) {
            this.put(entry.key, entry.value)
        }
    }

    operator fun get(key: K): V? = map[key]

    fun getEntries(): Set<Map.Entry<K, V>> = map.entries

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun put(key: K, value: V): V? = map.put(key, value)

    fun remove(key: K): V? = map.remove(key)
}
