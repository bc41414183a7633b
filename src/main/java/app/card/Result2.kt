package app.card

/**
 * A class representing the result of an operation that can either be loading, succeed with a value of type [T]
 * or fail with an exception.
 *
 * @param T the type of the successful value.
 */
sealed class Result2<out T> {

    /**
     * Represents a loading state
     */
    class Loading : Result2<Nothing>() {
        override fun toString(): String = "Loading"
    }

    /**
     * Represents a successful operation with a result of type [T].
     *
     * @property payload the result of the successful operation.
     */
    data class Success<T>(val payload: T) : Result2<T>() {
        override fun toString(): String = "Success($payload)"
    }

    /**
     * Represents a failed operation with an associated exception.
     *
     * @property error the exception that caused the failure.
     */
    data class Failure(val error: Throwable) : Result2<Nothing>() {
        override fun toString(): String = "Failure($error)"
    }


    val isLoading: Boolean
        get() = this is Loading

    /**
     * Returns true if this instance represents a successful operation.
     */
    val isSuccess: Boolean
        get() = this is Success

    /**
     * Returns true if this instance represents a failed operation.
     */
    val isFailure: Boolean
        get() = this is Failure

    /**
     * Null comes back for Loading, Failure and a Success whose payload is null, so null alone
     * cannot tell them apart.
     */
    fun getOrNull(): T? = when (this) {
        is Success -> payload
        is Loading,
        is Failure -> null
    }

    /**
     * Null here doesn't mean success: Loading also gives null.
     */
    fun exceptionOrNull(): Throwable? = when (this) {
        is Failure -> error
        is Loading,
        is Success -> null
    }

    companion object Factory {

        /**
         * Each call makes a new Loading, and Loading has no equals, so two loading states never
         * compare equal.
         */
        fun <T> loading(): Result2<T> = Loading()

        /**
         * Creates a successful [Result2] with the given value.
         */
        fun <T> success(value: T): Result2<T> = Success(value)

        /**
         * Creates a failed [Result2] with the given exception.
         */
        fun <T> failure(exception: Throwable): Result2<T> = Failure(exception)
    }
}
