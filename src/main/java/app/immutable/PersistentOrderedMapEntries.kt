package app.immutable

/**
 * Live entry view of a PersistentOrderedMapBuilder; removal, clearing and iteration act on the
 * builder itself.
 */
internal class PersistentOrderedMapEntries<K, V>(
    private val map: PersistentOrderedMapBuilder<K, V>
) : L0.a_2<MutableMap.MutableEntry<K, V>, K, V>() {
    override val size: Int
        get() = map.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun j(element: Map.Entry<K, V>): Boolean {
        return map.remove(element.key, element.value)
    }

    override fun clear() {
        map.clear()
    }

    /**
     * get also returns null for a stored null value, so a null entry value falls back to
     * containsKey.
     */
    override fun g(element: Map.Entry<K, V>): Boolean {
        return map[element.key]?.equals(element.value)
            ?: (element.value == null && map.containsKey(element.key))
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return PersistentOrderedMapIterator(map)
    }
}
