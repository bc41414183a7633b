/*
 * Tracks an asynchronous result through uninitialized, loading, success and error, where the error
 * may carry a null exception.
 */
package com.cysanex.fid.android.shared.type

sealed class ResultState<out T> {
    object Uninitialized : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()
    data class Success<T>(val data: T) : ResultState<T>()
    data class Error(val exception: Throwable?) : ResultState<Nothing>()

    /**
     * The when is exhaustive over all four cases; Success and Error print their payload through
     * its own toString.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=${this.data}]"
            is Error -> "Error[exception=${this.exception}]"
            Loading -> "Loading"
            Uninitialized -> "Uninitialized"
        }
    }
}
