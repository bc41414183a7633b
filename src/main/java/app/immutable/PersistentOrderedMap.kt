package app.immutable

import kotlin.collections.AbstractMap

/**
 * Insertion-ordered persistent map. Each node holds its value plus previous and next keys, linking
 * entries from firstKey to lastKey.
 */
internal class PersistentOrderedMap<K, V>(
    val firstKey: Any?,
    val lastKey: Any?,
    val nodes: L0.d_2<K, OrderedMapNode<V>>
) : AbstractMap<K, V>(), J0.h_2<K, V> {
    override val size: Int
        get() = nodes.size

    override fun get(key: K): V? {
        return nodes[key]?.value
    }

    override fun containsKey(key: K): Boolean {
        return nodes.containsKey(key)
    }

    override val entries: J0.e_2<Map.Entry<K, V>>
        get() = createEntrySet()

    private fun createEntrySet(): J0.e_2<Map.Entry<K, V>> {
        return OrderedMapEntries(this)
    }

    override fun put(key: K, value: V): J0.h_2<K, V> {
        return withEntry(key, value)
    }

    override fun putAll(m: Map<out K, V>): J0.h_2<K, V> {
        val mutable = builder()
        mutable.putAll(m)
        // Applies every insert through one builder rather than creating a new map per entry.
        return mutable.d()
    }

    override fun remove(key: K): J0.h_2<K, V> {
        return withoutKey(key)
    }

    override fun remove(key: K, value: V): PersistentOrderedMap<K, V> {
        val node = nodes[key] ?: return this
        // Uses equals here, whereas withEntry skips only on identity.
        if (node.value == value) return withoutKey(key)
        return this
    }

    override fun builder(): J0.h_2.a_2<K, V> {
        return PersistentOrderedMapBuilder(this)
    }

    override fun clear(): J0.h_2<K, V> {
        return empty()
    }

    override val keys: J0.e_2<K>
        get() = PersistentOrderedMapKeys(this)

    override val values: J0.b_2<V>
        get() = PersistentOrderedMapValues(this)

    /**
     * A replaced key keeps its position; a new key is appended after lastKey. Example: adding c to
     * a→b gives a→b→c with lastKey c.
     */
    fun withEntry(key: K, value: V): PersistentOrderedMap<K, V> {
        // The map is empty, simply create a new map with a single entry
        if (isEmpty()) {
            // The single node is both the first and the last entry.
            val nodes = nodes.r_3(key, OrderedMapNode(value))
            return PersistentOrderedMap(key, key, nodes)
        }

        val node = nodes[key]

        if (node != null) {
            // This is a replacement of an existing key
            // If we are replacing the value with the same value, return this map
            if (node.value === value) return this
            // Otherwise, create a new map reusing the existing links
            val nodes = nodes.r_3(key, node.withValue(value))
            return PersistentOrderedMap(firstKey, lastKey, nodes)
        } else {
            // We are inserting a new key, the map is not empty, so lastKey is not null
            // Grab the current last node
            val last = nodes[lastKey as K]!!

            // Bind the current last node to our new node
            val nodes = nodes.r_3(
                lastKey as K, last.withNext(key)
            ).r_3(
                // Create a new node and make the current last node its previous node
                key, OrderedMapNode(value, lastKey)
            )

            // Return a new map with the updated nodes and lastKey
            return PersistentOrderedMap(firstKey, key, nodes)
        }
    }

    /**
     * Relinks the neighbours around the removed key so order is kept. Removing b from a→b→c links
     * a↔c.
     */
    fun withoutKey(key: K): PersistentOrderedMap<K, V> {
        // Grab the node we're trying to remove, if null just return this
        val node = nodes[key] ?: return this

        var nodes = nodes
        var firstKey = firstKey
        var lastKey = lastKey

        // Unbind the previous node
        if (node.hasPrevious()) {
            // The previous node is present because hasPrevious() is true
            val prev = nodes[node.previousKey as K]!!
            nodes = nodes.r_3(node.previousKey as K, prev.withNext(node.nextKey))
        } else {
            // We've just removed the first node, we need to update firstKey
            firstKey = node.nextKey
        }

        // Unbind the next node
        if (node.hasNext()) {
            val next = nodes[node.nextKey as K]!!
            nodes = nodes.r_3(node.nextKey as K, next.withPrevious(node.previousKey))
        } else {
            // We've just removed the last node, we need to update lastKey
            lastKey = node.previousKey
        }

        // The key is dropped only after its neighbours have been relinked.
        return PersistentOrderedMap(firstKey, lastKey, nodes.s_4(key))
    }

    companion object {
        /**
         * Both ends start as the same marker that the builder's clear() sets.
         */
        private val EMPTY = PersistentOrderedMap<Any?, Any?>(O0.c_2.a, O0.c_2.a, L0.d_2.f.a())

        fun <K, V> empty(): PersistentOrderedMap<K, V> {
            // One shared empty instance serves every K and V.
            return EMPTY as PersistentOrderedMap<K, V>
        }
    }
}
