/*
 * Mutable editor of a PersistentOrderedMap that keeps insertion order as a doubly linked list
 * threaded by key through the nodes, with firstKey and lastKey marking its ends. New keys are
 * appended after lastKey, removals splice a node out by relinking its neighbours, and d() freezes
 * the edits back into a persistent map.
 */
package app.immutable

import kotlin.collections.AbstractMutableMap

internal class PersistentOrderedMapBuilder<K, V>(
    private var map: PersistentOrderedMap<K, V>
) : AbstractMutableMap<K, V>(), J0.h_2.a_2<K, V> {
    var firstKey = map.firstKey
        private set
    private var lastKey = map.lastKey
    val nodes = map.nodes.builder()

    override val size: Int
        get() = nodes.size

    override fun get(key: K): V? {
        return nodes[key]?.value
    }

    override fun containsKey(key: K): Boolean {
        return nodes.containsKey(key)
    }

    override fun put(key: K, value: V): V? {
        val node = nodes[key]
        if (node != null) {
            // Same instance already stored: nothing is written, and the returned value equals the
            // old one anyway.
            if (node.value === value) return value
            nodes[key] = node.withValue(value)
            return node.value
        }

        if (isEmpty()) {
            firstKey = key
            lastKey = key
            nodes[key] = OrderedMapNode(value)

            return null
        } else {
            // Append, e.g. order A, B plus C: B gets next C, C gets previous B, then lastKey moves
            // to C, so lastKey must be read before it is reassigned.
            val last = nodes[lastKey as K]!!
            O0.a_2.a(!last.hasNext())

            nodes[lastKey as K] = last.withNext(key)
            nodes[key] = OrderedMapNode(value, lastKey)
            lastKey = key

            return null
        }
    }

    override fun remove(key: K): V? {
        // The node is dropped first; its neighbours are then found through the previous and next
        // keys it still holds.
        val node = nodes.remove(key) ?: return null

        if (node.hasPrevious()) {
            val prev = nodes[node.previousKey as K]!!
            nodes[node.previousKey as K] = prev.withNext(node.nextKey)
        } else {
            firstKey = node.nextKey
        }

        if (node.hasNext()) {
            val next = nodes[node.nextKey as K]!!
            nodes[node.nextKey as K] = next.withPrevious(node.previousKey)
        } else {
            lastKey = node.previousKey
        }

        return node.value
    }

    override fun remove(key: K, value: V): Boolean {
        val node = nodes[key] ?: return false
        if (node.value != value) return false
        remove(key)
        return true
    }

    override fun d(): J0.h_2<K, V> {
        val nodes = nodes.d()

        // Identical nodes mean no edits, so the original map is reused and its end keys must still
        // match.
        if (nodes === map.nodes) {
            O0.a_2.a(firstKey === map.firstKey)
            O0.a_2.a(lastKey === map.lastKey)
        } else {
            map = PersistentOrderedMap(firstKey, lastKey, nodes)
        }

        return map
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentOrderedMapEntries(this)

    override val keys: MutableSet<K>
        get() = PersistentOrderedMapKeysBuilder(this)

    override val values: MutableCollection<V>
        get() = PersistentOrderedMapValuesBuilder(this)

    override fun clear() {
        nodes.clear()
        firstKey = O0.c_2.a
        lastKey = O0.c_2.a
    }
}
