package resource

/**
 * The state of a value that screens load: not asked yet (Idle), on its way (Loading), there
 * (Success with its data) or failed (Error with its cause).
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error<out T>(val throwable: Throwable) : Resource<T>()

    data object Loading : Resource<Nothing>()

    data object Idle : Resource<Nothing>()

    companion object {
        /** The name some screens give the not-asked-yet state: the same [Idle]. */
        val Initial: Resource<Nothing> get() = Idle
    }
}
