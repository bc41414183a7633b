package core.util

data class DeltaCounter(var count: Int = 0) {

    fun increment(i: Int) {
        // Negative i lowers count; the sum wraps on Int overflow.
        count += i
    }
}
