/*
 * Index and range checks that throw on bad input, plus element-wise equality and hashing for any
 * Collection, exposed to Java as statics.
 */
package core.util

object CollectionPreconditions {

    @JvmStatic
    internal fun checkElementIndex(index: Int, size: Int) {
        if (index !in 0 until size) run { throw IndexOutOfBoundsException("index: $index, size: $size") }
    }

    @JvmStatic
    internal fun checkPositionIndex(index: Int, size: Int) {
        // Position may equal size: index 3 passes for size 3, while checkElementIndex rejects it.
        if (index !in 0..size) run { throw IndexOutOfBoundsException("index: $index, size: $size") }
    }

    @JvmStatic
    internal fun checkSubRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so from 5, to 2, size 10 gets IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (!(fromIndex <= toIndex)) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    internal fun contentEquals(collection: Collection<*>, other: Collection<*>): Boolean {
        if (collection.size != other.size) return false

        val otherIterator = other.iterator()
        // With equal sizes, next() never runs past other; order matters.
        return collection.all { it == otherIterator.next() }
    }

    @JvmStatic
    internal fun contentHashCode(collection: Collection<*>): Int =
        collection.fold(1) { hash, element -> 31 * hash + (element?.hashCode() ?: 0) }

}
