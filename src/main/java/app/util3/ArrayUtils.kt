package app.util3

object ArrayUtils {

    /** An empty array of type `int` */
    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    /** An empty array of type `long` */
    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    /** An empty array of type `Object` */
    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    /**
     * Returns the smallest 2^i - 12 (i from 4 to 31) that holds need, e.g. 10 gives 20; larger
     * needs come back unchanged.
     */
    @JvmStatic
    fun idealByteArraySize(need: Int): Int {
        for (i in 4..31)
            if (need <= (1 shl i) - 12)
                return (1 shl i) - 12

        return need
    }

    @Suppress("unused")
    @JvmStatic
    fun idealLongArraySize(need: Int): Int = idealByteArraySize(need * 8) / 8

    /**
     * Works in bytes, e.g. 10 ints give 40 bytes, rounded to 52, so 13; need * 4 can overflow for
     * very large need.
     */
    @Suppress("unused")
    @JvmStatic
    fun idealIntArraySize(need: Int): Int = idealByteArraySize(need * 4) / 4

    /**
     * Searches a range of a sorted array for the specified key and returns
     * the index of the matching element, or the complement of the index of
     * the next element that will have a higher value.
     *
     * @param array The sorted array to be searched
     * @param size The size of the range to search
     * @param value The key to find
     * @return The index of the key or the complement of the index of
     * the next element that will have a higher value
     */
    @JvmStatic
    fun binarySearchLong(
        array: LongArray,
        size: Int,
        value: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr keeps the midpoint right even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Not found always gives a negative result, -(insert point) - 1; an empty range gives -1.
        return lo.inv()
    }

    /**
     * Searches a range of a sorted array for the specified key and returns
     * the index of the matching element, or the complement of the index of
     * the next element that will have a higher value.
     *
     * @param array The sorted array to be searched
     * @param size The size of the range to search
     * @param value The key to find
     * @return The index of the key or the complement of the index of
     * the next element that will have a higher value
     */
    @JvmStatic
    fun binarySearchInt(
        array: IntArray,
        size: Int,
        value: Int
    ): Int {
        // Only the first size elements are read and must be sorted; with duplicates any matching
        // index may return.
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    @JvmStatic
    fun equalsObjects(one: Any?, two: Any?) = one == two
}
