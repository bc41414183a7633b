/*
 * Exposes an OrderedMap's entries as a read-only set; size and iteration defer to the map, and
 * membership is checked by key lookup.
 */
package app.immutable

import androidx.compose.runtime.internal.StabilityInferred
import app.collections.OrderedMapEntriesKind

@StabilityInferred(parameters = 0)
internal class OrderedMapEntries<K, V>(private val map: OrderedMap<K, V>) : AbstractSet<Map.Entry<K, V>>(),
    OrderedMapEntriesKind<Map.Entry<K, V>> {
    override fun contains(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        return if (value != null) {
            value == element.value
        } else {
            // Null from the lookup may mean a missing key or a stored null, so containsKey
            // decides.
            element.value == null && map.containsKey(element.key)
        }
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return OrderedMapEntriesIterator(map)
    }

    override val size: Int
        get() = map.size
}
