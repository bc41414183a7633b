/*
 * Represents an operation's state as a success holding a value, a failure holding a throwable, or
 * loading. The flags and accessors return null for any state that lacks the requested part.
 */
package com.cysanex.fid.android.core.types

sealed class ResultL<out T> {
    data class Success<out T>(val value: T) : ResultL<T>() {
        override fun toString(): String = "Success($value)"
    }

    data class Failure(val exception: Throwable) : ResultL<Nothing>() {
        override fun toString(): String = "Failure($exception)"
    }

    /**
     * This is a plain class rather than an object, so each loading() call creates a new instance
     * and two Loading values are never equal.
     */
    class Loading : ResultL<Nothing>() {
        override fun toString(): String = "Loading"
    }

    val isSuccess: Boolean
        get() = this is Success

    val isLoading: Boolean
        get() = this is Loading

    val isFailure: Boolean
        get() = this is Failure

    fun exceptionOrNull(): Throwable? = when (this) {
        is Success -> null
        is Failure -> exception
        is Loading -> null
    }

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
        is Loading -> null
    }

    companion object {
        fun <T> success(value: T): ResultL<T> = Success(value)
        fun <T> failure(exception: Throwable): ResultL<T> = Failure(exception)

        fun <T> loading(): ResultL<T> = Loading()
    }
}
