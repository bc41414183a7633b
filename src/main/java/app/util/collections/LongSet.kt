package app.util.collections

import androidx.compose.ui.input.pointer.w_2
import kotlin.math.max

/**
 * A minimal ordered set of `Long`'s
 *
 * @property elements the [LongArray] containing the added elements
 * @property size the size of the set, i.e., the number of [elements] added
 */
internal class LongSet {
    /**
     * Slots at or beyond size are stale and ignored; set grows capacity on demand.
     */
    private var elements = LongArray(2)

    var size = 0
        private set

    /**
     * Adds [element] to the set
     *
     * @param element the element to add
     * @return `true` if [element] wasn't in the set, `false` if it was
     */
    fun add(element: Long): Boolean {
        // Linear duplicate check; new elements are appended at size, keeping insertion order.
        if (element !in this) {
            set(size, element)

            return true
        }

        return false
    }

    /**
     * Same as [add]
     */
    fun addId(id: Long): Boolean = add(id)

    /**
     * Clears the elements added to the set
     */
    fun clear() {
        // Only resets the count; old values stay in the array but are unreachable.
        size = 0
    }

    /**
     * Determines whether or not this set contains the given [element]
     *
     * @param element the element to check
     * @return `true` if the element is in the set, `false` otherwise
     */
    operator fun contains(element: Long): Boolean {
        repeat(size) {
            if (elements[it] == element) {
                return true
            }
        }

        return false
    }

    /**
     * Same as [contains]
     */
    fun containsId(id: Long): Boolean = contains(id)

    /**
     * Determines if this set is empty
     *
     * @return `true` if this set is empty, `false` otherwise
     */
    fun isEmpty(): Boolean = size == 0

    /**
     * Removes [element] from the set
     *
     * @param element the element to remove
     * @return `true` if the [element] was found and removed, `false` otherwise
     */
    fun remove(element: Long): Boolean {
        repeat(size) {
            if (element == elementAt(it)) {
                removeAt(it)

                return true
            }
        }

        return false
    }

    /**
     * Same as [remove]
     */
    fun removeId(id: Long): Boolean = remove(id)

    /**
     * Determines the position of the last index reachable
     */
    fun lastIndex(): Int = size - 1

    // The stored value is passed through w_2 before being returned
    fun elementAt(index: Int): Long = w_2.b(elements[index])

    /**
     * Remove the element at the given [index]
     *
     * @param index the index of the element to remove
     * @return `true` if the element was removed, `false` otherwise
     */
    fun removeAt(index: Int): Boolean {
        if (index < size) {
            // Shifts later elements left by one, e.g. removing index 1 from [a, b, c] gives [a, c]
            // with size 2.
            for (i in index until lastIndex()) {
                elements[i] = elements[i + 1]
            }

            size--

            return true
        }

        return false
    }

    operator fun set(atIndex: Int, element: Long) {
        if (atIndex >= elements.size) {
            // Grows to double capacity, or to atIndex + 1 if larger; e.g. capacity 2, atIndex 5
            // gives 6.
            val newArray = elements.copyOf(max(atIndex + 1, elements.size * 2))

            elements = newArray
        }

        elements[atIndex] = element

        // Writing past size extends it, e.g. size 2 and atIndex 5 gives size 6; set skips the
        // duplicate check.
        if (atIndex >= size) {
            size = atIndex + 1
        }
    }

    /**
     * Same as [set]
     */
    fun setId(atIndex: Int, id: Long) {
        set(atIndex, id)
    }
}
