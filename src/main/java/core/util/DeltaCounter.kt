package core.util

data class DeltaCounter(var count: Int = 0) {

    fun increment(delta: Int) {
        // Negative delta lowers count; the sum wraps on Int overflow.
        count += delta
    }
}
