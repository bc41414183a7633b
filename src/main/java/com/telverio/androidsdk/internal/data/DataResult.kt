package com.telverio.androidsdk.internal.data

/**
 * What a fetch gives: the stories, and on an error the cached ones with the error's message and
 * HTTP code (null when there was no HTTP answer).
 */
internal sealed class DataResult<out T>(
    val data: T? = null,
    val message: String? = null,
    val code: Int? = null
) {
    class Success<T>(data: T?, message: String? = null, code: Int? = null) : DataResult<T>(data, message, code)
    class Error<T>(data: T?, message: String?, code: Int?) : DataResult<T>(data, message, code)
    object Loading : DataResult<Nothing>()
}
