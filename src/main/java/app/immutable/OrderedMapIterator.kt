/*
 * Walks an OrderedMapBuilder's nodes by following each node's nextKey link, counting visited
 * entries against the map size. The nodes' modCount is captured when the iterator is created and
 * checked in next, so changes made elsewhere fail fast. Remove deletes the last returned key
 * through the builder and then refreshes the captured count.
 */
package app.immutable

import androidx.compose.runtime.internal.StabilityInferred
import core.util.Uninitialized
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

@StabilityInferred(parameters = 0)
internal class OrderedMapIterator<K, V>(
    private var nextKey: Any?,
    val map: OrderedMapBuilder<K, V>
) : MutableIterator<OrderedMapNode<V>> {
    var currentKey: Any? = Uninitialized
    private var canRemove = false
    private var modCount = map.nodes.modCount
    var index = 0

    override fun hasNext(): Boolean {
        return index < map.size
    }

    private fun checkForComodification() {
        if (map.nodes.modCount != modCount) {
            throw ConcurrentModificationException()
        }
    }

    private fun checkHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
    }

    override fun next(): OrderedMapNode<V> {
        checkForComodification()
        checkHasNext()
        currentKey = nextKey
        canRemove = true
        index++
        @Suppress("UNCHECKED_CAST")
        val nodeKey = map.nodes[this.nextKey as K]
        // A lookup miss for a key reached through the links means the stored chain no longer
        // matches the map's contents.
        if (nodeKey == null) {
            throw ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.")
        }
        this.nextKey = nodeKey.nextKey
        return nodeKey
    }

    override fun remove() {
        checkCanRemove()
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<Any?, V>).remove(currentKey)
        this.currentKey = null
        canRemove = false
        modCount = map.nodes.modCount
        // Stepping index back keeps hasNext in line with the map size, which has just shrunk by
        // one.
        index--
    }
}
